/*
 * A Robolectric base class for the game's tests. Before each test, launch() starts MainActivity,
 * drains the main looper and keeps the engine's scene and the render surface. run() then drives
 * the engine's frame loop by moving the main looper's clock forward. touch() and tap() build
 * MotionEvents from camera points, in the 800 by 480 space, and scale them to the surface's
 * pixels.
 */
package tr.com.aldato.alper.toddlersoboe;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

import org.andengine.entity.scene.Scene;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Launches MainActivity as the host does and touches its render surface, in camera units. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestCase {

	protected ActivityController<MainActivity> controller;
	protected MainActivity activity;
	protected Scene scene;
	protected View surface;

	@Before
	public void launch() {
		// setup() takes the activity through create, start and resume. The surface and scene only
		// exist after this.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		// Runs whatever the startup steps posted to the main looper, so the scene is in place
		// before it is read.
		shadowOf(getMainLooper()).idle();
		scene = activity.getEngine().getScene();
		surface = activity.findViewById(R.id.SurfaceViewId);
	}

	/** Lets the update loop run for the given seconds. */
	protected void run(double seconds) {
		// The paused main looper runs only what falls due within the given time. Example:
		// run(0.25) moves the clock 250 ms, about 15 engine frames of 16 ms each.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(Math.round(seconds * 1000)));
	}

	/** Sends a touch with one pointer (id = index) at each camera point x0, y0, x1, y1, ... */
	protected void touch(int action, float... points) {
		// The integer division drops an odd trailing coordinate.
		int count = points.length / 2;
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for (int i = 0; i < count; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			// Camera units become surface pixels. On the 1600-pixel-wide surface, camera x 400
			// becomes pixel 800, and the engine's camera maps it back.
			coords[i].x = points[2 * i] * surface.getWidth() / 800f;
			coords[i].y = points[2 * i + 1] * surface.getHeight() / 480f;
		}
		long now = SystemClock.uptimeMillis();
		// Down time and event time are both now. The remaining arguments are zero meta and button
		// state, a precision of 1 on each axis, and zero device, edge flags, source and flags.
		MotionEvent event = MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
		surface.dispatchTouchEvent(event);
		// The event goes back to the pool after dispatch and must not be touched again.
		event.recycle();
	}

	/**
	 * Down and up arrive with no looper time between them, so effects that wait on frames show
	 * only after run().
	 */
	protected void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}
}
