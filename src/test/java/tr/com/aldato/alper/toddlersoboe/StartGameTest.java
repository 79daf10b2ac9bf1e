/*
 * One test checks the state right after launch. It covers the surface size and width ratio, the
 * running engine, the scene's child order, sprite kinds and sizes, pad positions, the touch areas
 * and sounds, the banner's layout rule and the loaded interstitial. It also checks that pausing
 * stops the engine.
 */
package tr.com.aldato.alper.toddlersoboe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.color.Color;
import org.junit.Test;

import tr.com.aldato.alper.toddlersoboe.moregames.MoreGameEntity;

public class StartGameTest extends GameTestCase {

	@Test
	public void launchCreatesTheGameThroughItsOwnSteps() {
		// The 1600-pixel surface is twice the 800-unit camera, so touch() doubles camera x.
		assertEquals(1600, surface.getWidth());
		assertEquals(0.5f, GameResorces.WIDTH_ORAN, 0);
		assertTrue(activity.getEngine().isRunning());
		// assertSame requires the shared Color.BLACK instance itself, not just an equal colour.
		assertSame(Color.BLACK, scene.getBackground().getColor());
		Sprite background = (Sprite) scene.getChildByIndex(0);
		assertEquals(800, background.getWidth(), 0);
		assertEquals(480, background.getHeight(), 0);

		// Pad left edges sit about 90 units apart, each pad 84 wide.
		int[] padX = {46, 137, 226, 316, 406, 497, 587, 677};
		for (int i = 0; i < 8; i++) {
			Sprite pad = (Sprite) activity.frontEntity.getChildByIndex(i);
			assertTrue(pad instanceof NotaSprite);
			assertEquals(padX[i], pad.getX(), 0);
			assertEquals(84, pad.getWidth(), 0);
			assertEquals(200, pad.getHeight(), 0);
			assertNotNull(ResourceManager.getInstance().mDrumSound[i]);
		}
		Sprite flip = (Sprite) activity.frontEntity.getChildByIndex(8);
		assertTrue(flip instanceof ChangeScreenSprite);
		assertEquals(60, flip.getWidth(), 0);
		LongPlayButton longPlay = (LongPlayButton) scene.getChildByIndex(3);
		assertEquals(48, longPlay.getWidth(), 0);
		assertEquals(LongPlayButton.UNMUTE, longPlay.getCurrentTileIndex());
		// Children 3 to 6 are the long-play button, the ads-free sprite, the more button and the
		// panel. The other tests rely on this order.
		assertTrue(scene.getChildByIndex(4) instanceof AdsFreeSprite);
		assertEquals(50, ((Sprite) scene.getChildByIndex(5)).getWidth(), 0);
		Entity panel = scene.getChildByIndex(6);
		assertTrue(panel instanceof MoreGameEntity);
		// The panel waits off screen, a whole camera width to the left.
		assertEquals(-800, panel.getX(), 0);
		assertFalse(panel.isVisible());
		// The 21 areas are 8 pads, 4 top-bar buttons and the panel's 9.
		assertEquals(8 + 4 + 9, scene.getTouchAreas().size());
		// Each sound made from an asset is added to the manager, so eight pads give eight. Sound
		// must be enabled, or getSoundManager throws.
		assertEquals(8, activity.getEngine().getSoundManager().getSounds().size());

		ViewGroup root = activity.findViewById(R.id.rootViewGroup);
		AdView banner = (AdView) root.getChildAt(1);
		int[] rules = ((RelativeLayout.LayoutParams) banner.getLayoutParams()).getRules();
		// getRules() is indexed by verb, and a nonzero entry means the rule is set.
		assertTrue(rules[RelativeLayout.ALIGN_PARENT_BOTTOM] != 0);
		assertTrue(ResourceManager.getInstance().mInterstitialAd.isLoaded());

		controller.pause();
		// Pausing the activity stops the engine and its frame loop.
		assertFalse(activity.getEngine().isRunning());
	}
}
