/*
 * Tests for playing the eight pads. A note plays on entering a pad, by down, slide or a second
 * finger, and does not replay while held there. The pad flashes dark and back, and the previous
 * note pauses unless long play is on. The flip button mirrors the scene after one interstitial and
 * unmirrors it on the next tap. Pad positions are read from frontEntity, and padX() turns them
 * into screen points so touches still land after a flip.
 */
package tr.com.aldato.alper.toddlersoboe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.google.android.gms.ads.InterstitialAd;

import org.andengine.audio.sound.Sound;
import org.andengine.entity.sprite.Sprite;
import org.junit.Test;

public class PlayTest extends GameTestCase {

	/**
	 * ACTION_POINTER_DOWN is 5, and index 1 shifted by 8 gives 0x105. The engine reads the action
	 * index and dispatches a down for pointer 1 only.
	 */
	private static final int POINTER_1_DOWN = MotionEvent.ACTION_POINTER_DOWN
			| (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);

	private Sound sound(int pad) {
		return ResourceManager.getInstance().mDrumSound[pad];
	}

	private Sprite pad(int index) {
		// frontEntity's children 0 to 7 are the pads; child 8 is the flip button.
		return (Sprite) activity.frontEntity.getChildByIndex(index);
	}

	/** The camera x of the middle of a pad, as it shows on the screen. */
	private float padX(int index) {
		// 42 is half the 84-unit pad width. When turned, scene x maps to screen x at 800 minus it.
		// Example: pad 2 at 226 has its middle at 268, which shows at 532.
		float middle = pad(index).getX() + 42;
		return GameResorces.turned ? 800 - middle : middle;
	}

	@Test
	public void tapPlaysThePadOnceFlashesItAndPausesTheNoteBefore() {
		touch(MotionEvent.ACTION_DOWN, padX(2), 300);
		// The down alone plays the note, before any frame runs.
		assertTrue(sound(2).isPlaying());
		run(0.1);
		// After 0.1 s the colour modifier has darkened the pad. After 0.25 s in all it is back to
		// full red.
		assertTrue(pad(2).getColor().getRed() < 0.3f);
		// Held, the pad is latched: the note is not played again.
		sound(2).pause();
		run(0.15);
		assertFalse(sound(2).isPlaying());
		assertEquals(1f, pad(2).getColor().getRed(), 0);
		touch(MotionEvent.ACTION_UP, padX(2), 300);
		run(0.05);

		tap(padX(5), 300);
		tap(padX(2), 300);
		run(0.05);
		assertTrue(sound(2).isPlaying());
		// Playing pad 2 paused pad 5, the note before it.
		assertFalse(sound(5).isPlaying());
	}

	@Test
	public void slideAndSecondFingerPlayEachPadEntered() {
		touch(MotionEvent.ACTION_DOWN, padX(0), 300);
		run(0.05);
		// Sliding onto pad 1 plays it and pauses pad 0.
		touch(MotionEvent.ACTION_MOVE, padX(1), 300);
		run(0.05);
		assertTrue(sound(1).isPlaying());
		assertFalse(sound(0).isPlaying());
		sound(1).pause();
		// A move that stays inside pad 1 is not a new entry, so nothing replays.
		touch(MotionEvent.ACTION_MOVE, padX(1) + 10, 320);
		run(0.05);
		assertFalse(sound(1).isPlaying());

		// The event carries both pointers, but POINTER_DOWN dispatches only pointer 1, which lands
		// on pad 6.
		touch(POINTER_1_DOWN, padX(1) + 10, 320, padX(6), 250);
		run(0.05);
		assertTrue(sound(6).isPlaying());
		touch(MotionEvent.ACTION_UP, padX(1) + 10, 320);
		run(0.05);
		// Lifting the last finger leaves GameResorces.xFloatList empty.
		assertEquals(0, GameResorces.xFloatList.size());

		// Released, the pads play again.
		touch(MotionEvent.ACTION_DOWN, padX(1), 300);
		run(0.05);
		assertTrue(sound(1).isPlaying());
		touch(MotionEvent.ACTION_UP, padX(1), 300);
	}

	@Test
	public void longPlayToggleLetsNotesRingTogether() {
		// Index 3 of the scene is the long-play button.
		LongPlayButton longPlay = (LongPlayButton) scene.getChildByIndex(3);
		tap(774, 24);
		assertTrue(GameResorces.multiTouchPlay);
		assertEquals(LongPlayButton.MUTE, longPlay.getCurrentTileIndex());
		tap(padX(0), 300);
		tap(padX(7), 300);
		run(0.05);
		// With long play on, pad 0 keeps ringing while pad 7 plays.
		assertTrue(sound(0).isPlaying());
		assertTrue(sound(7).isPlaying());

		tap(774, 24);
		assertFalse(GameResorces.multiTouchPlay);
		assertEquals(LongPlayButton.UNMUTE, longPlay.getCurrentTileIndex());
	}

	@Test
	public void flipMirrorsTheSceneAfterAnInterstitialAndFlipsBack() {
		final int[] shown = {0};
		// The replacement counts calls to show(). The stub ad closes at once when shown, which is
		// what lets the flip go ahead.
		ResourceManager.getInstance().mInterstitialAd = new InterstitialAd(activity) {
			@Override
			public void show() {
				shown[0]++;
				super.show();
			}
		};
		// Loads the replacement so it is ready when the flip asks to show it.
		AdManager.requestNewInterstitial();
		Sprite more = (Sprite) scene.getChildByIndex(5);

		tap(30, 30);
		run(0.35);
		assertEquals(1, shown[0]);
		// After closing, the ad is loaded again.
		assertTrue(ResourceManager.getInstance().mInterstitialAd.isLoaded());
		assertEquals(-1, scene.getScaleX(), 0);
		// A scale of -1 with x 800 maps scene x to screen 800 minus x.
		assertEquals(800, scene.getX(), 0);
		assertTrue(pad(3).isFlippedHorizontal());
		assertTrue(more.isFlippedHorizontal());
		// Child 8, the flip button, is not mirrored, unlike the pads and the more button.
		assertFalse(pad(8).isFlippedHorizontal());
		// The 50-wide more button at 665 moves to 85, so its image keeps its screen place once
		// mirrored.
		assertEquals(800 - (665 + 50), more.getX(), 0);

		// Pads and buttons are found where they now show on the screen.
		tap(padX(0), 300);
		run(0.05);
		assertTrue(sound(0).isPlaying());
		tap(774, 24);
		assertTrue(GameResorces.multiTouchPlay);

		tap(30, 30);
		run(0.35);
		// The second flip shows no ad and restores scale 1, x 0 and the original positions.
		assertEquals(1, shown[0]);
		assertFalse(GameResorces.turned);
		assertEquals(1, scene.getScaleX(), 0);
		assertEquals(0, scene.getX(), 0);
		assertFalse(pad(3).isFlippedHorizontal());
		assertEquals(665, more.getX(), 0);
	}
}
