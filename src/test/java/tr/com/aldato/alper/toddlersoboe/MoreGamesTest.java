/*
 * Tests for the more-games panel, the ads-free button and the back key. Each test taps camera
 * points in the top bar and checks the panel's position and visibility, the pad volumes, the
 * touch-area count, the banner's visibility, started intents and toasts.
 */
package tr.com.aldato.alper.toddlersoboe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MoreGamesTest extends GameTestCase {

	private Entity panel() {
		// Relies on the scene's child order; StartGameTest checks that index 6 is the
		// MoreGameEntity.
		return scene.getChildByIndex(6);
	}

	private Intent nextStarted() {
		// Robolectric removes the intent it returns, so a second call gives null unless another
		// activity was started.
		return shadowOf(activity).getNextStartedActivity();
	}

	private void pressBack() {
		// A press is a down and an up; the tests count presses in these pairs.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	private void noNetwork() {
		ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network the app's network check fails, so no store or web page should
		// open.
		shadowOf(cm).setActiveNetworkInfo(null);
	}

	@Test
	public void panelOpensMutedAndClosesBackToTheGame() {
		// The tap flips the flag and shows the panel at once. The slide to x 0 needs 0.25 s of
		// frames.
		tap(690, 28);
		assertTrue(GameResorces.adScene);
		assertTrue(panel().isVisible());
		run(0.25);
		assertEquals(0, panel().getX(), 0);
		for (int i = 0; i < 8; i++) {
			// Each of the eight pad sounds is silenced while the panel is open.
			assertEquals(0, ResourceManager.getInstance().mDrumSound[i].getVolume(), 0);
		}
		View adView = ((android.view.ViewGroup) activity.findViewById(R.id.rootViewGroup)).getChildAt(1);
		assertEquals(View.GONE, adView.getVisibility());
		// The four top-bar areas are gone here: 17 against the 21 counted after closing.
		assertEquals(8 + 9, scene.getTouchAreas().size());

		// One tap at (760, 28) is not enough; the test needs two to close the panel.
		tap(760, 28);
		tap(760, 28);
		assertFalse(GameResorces.adScene);
		run(0.25);
		assertEquals(-800, panel().getX(), 0);
		assertEquals(8 + 4 + 9, scene.getTouchAreas().size());
		assertFalse(panel().isVisible());
		// Pad sound 4 is back at full volume, as a sample of the unmuted pads.
		assertEquals(1, ResourceManager.getInstance().mDrumSound[4].getVolume(), 0);
		assertEquals(View.VISIBLE, adView.getVisibility());
		// (774, 24) is the long-play toggle. Its answering shows the top bar takes touches again.
		tap(774, 24);
		assertTrue(GameResorces.multiTouchPlay);
	}

	@Test
	public void appIconOpensItsStorePageAfterTheBounce() {
		tap(690, 28);
		run(0.25);
		tap(500, 350);
		// The store opens only once the icon's bounce has run, so nothing has started yet.
		assertNull(nextStarted());
		run(0.25);
		Intent intent = nextStarted();
		assertEquals(Uri.parse("market://details?id=com.example.kidsapps.toddlersbasoon"), intent.getData());
		// The exact flag set is checked, so any added or missing flag fails.
		assertEquals(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET
				| Intent.FLAG_ACTIVITY_MULTIPLE_TASK, intent.getFlags());
	}

	@Test
	public void appIconFallsBackToTheWebPageAndNeedsANetwork() {
		Uri web = Uri.parse("http://play.google.com/store/apps/details?id=com.example.kidsapps.toddlersviolin");
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		// Only the http page resolves to a browser. With checkActivities(true), starting an
		// unresolved intent fails, so the web URI is the one that opens.
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
		shadowOf(activity.getApplication()).checkActivities(true);
		tap(690, 28);
		run(0.25);
		tap(100, 150);
		run(0.25);
		assertEquals(web, nextStarted().getData());

		// The same icon tap with no network must start nothing at all.
		noNetwork();
		tap(100, 150);
		run(0.25);
		assertNull(nextStarted());
	}

	@Test
	public void adsFreeOpensTheStoreOnASecondTapWithinThreeSeconds() throws InterruptedException {
		tap(635, 28);
		// The first tap only shows the toast; a second tap within three seconds opens the store.
		assertEquals("Press again for adsfree version", ShadowToast.getTextOfLatestToast());
		assertNull(nextStarted());
		run(1);
		tap(635, 28);
		assertEquals(Uri.parse("market://details?id=com.example.toddlersoboeelite"), nextStarted().getData());

		// The window is measured on the wall clock.
		ShadowToast.reset();
		// 3.1 s is past the three-second window, so the next tap counts as a first tap again and
		// toasts.
		Thread.sleep(3100);
		tap(635, 28);
		assertEquals("Press again for adsfree version", ShadowToast.getTextOfLatestToast());
		noNetwork();
		// This is the second tap inside the new window, but with no network no store page opens.
		tap(635, 28);
		assertNull(nextStarted());
	}

	@Test
	public void backKeyExitsOnASecondPressAndIsIgnoredOnThePanel() {
		tap(690, 28);
		run(0.25);
		pressBack();
		// On the panel the back key gives no toast and does not count toward exiting.
		assertNull(ShadowToast.getTextOfLatestToast());
		tap(760, 28);
		run(0.25);

		pressBack();
		// The first press after closing the panel toasts; the second finishes the activity.
		assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		pressBack();
		assertTrue(activity.isFinishing());
	}
}
