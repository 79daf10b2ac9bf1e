/*
 * Stand-in for AndEngine GLES2's Engine (AndEngine is served by no registry here). Nothing is
 * rendered: while started, the update loop runs a frame on the main looper about every 1/60 s,
 * updating the scene by the seconds elapsed, and touches of the render surface reach the scene
 * in camera coordinates.
 */
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Engine {

	private static final long FRAME_MILLISECONDS = 1000 / 60;

	private final EngineOptions mEngineOptions;
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private final TextureManager mTextureManager = new TextureManager();
	private final SoundManager mSoundManager = new SoundManager();
	/**
	 * AndEngine updates on a thread of its own; here frames share the main looper with the
	 * touches.
	 */
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private Scene mScene;
	private boolean mRunning;
	private long mLastFrameMillis;

	private final Runnable mFrame = new Runnable() {
		@Override
		public void run() {
			final long now = SystemClock.uptimeMillis();
			onUpdate((now - mLastFrameMillis) / 1000f);
			mLastFrameMillis = now;
			mHandler.postDelayed(this, FRAME_MILLISECONDS);
		}
	};

	public Engine(final EngineOptions pEngineOptions) {
		mEngineOptions = pEngineOptions;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mVertexBufferObjectManager;
	}

	public TextureManager getTextureManager() {
		return mTextureManager;
	}

	public SoundManager getSoundManager() {
		if (!mEngineOptions.getAudioOptions().needsSound()) {
			throw new IllegalStateException("Sound is not enabled in the EngineOptions.");
		}
		return mSoundManager;
	}

	public Scene getScene() {
		return mScene;
	}

	public void setScene(final Scene pScene) {
		mScene = pScene;
	}

	public boolean isRunning() {
		return mRunning;
	}

	public void start() {
		if (!mRunning) {
			mRunning = true;
			mLastFrameMillis = SystemClock.uptimeMillis();
			mHandler.postDelayed(mFrame, FRAME_MILLISECONDS);
		}
	}

	public void stop() {
		mRunning = false;
		mHandler.removeCallbacks(mFrame);
	}

	/** One frame: the scene is updated by the seconds since the last frame. */
	public void onUpdate(final float pSecondsElapsed) {
		if (mScene != null) {
			mScene.onUpdate(pSecondsElapsed);
		}
	}

	/**
	 * Turns a touch of a surface of the given size into one TouchEvent for each pointer it
	 * concerns and hands them to the scene.
	 */
	public boolean onTouch(final MotionEvent pMotionEvent, final int pSurfaceWidth, final int pSurfaceHeight) {
		if (mScene == null) {
			return false;
		}
		switch (pMotionEvent.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_POINTER_DOWN:
				onTouch(TouchEvent.ACTION_DOWN, pMotionEvent.getActionIndex(), pMotionEvent, pSurfaceWidth, pSurfaceHeight);
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_POINTER_UP:
				onTouch(TouchEvent.ACTION_UP, pMotionEvent.getActionIndex(), pMotionEvent, pSurfaceWidth, pSurfaceHeight);
				break;
			case MotionEvent.ACTION_MOVE:
			case MotionEvent.ACTION_CANCEL:
				for (int i = 0; i < pMotionEvent.getPointerCount(); i++) {
					onTouch(pMotionEvent.getActionMasked(), i, pMotionEvent, pSurfaceWidth, pSurfaceHeight);
				}
				break;
			default:
				return false;
		}
		return true;
	}

	private void onTouch(final int pAction, final int pPointerIndex, final MotionEvent pMotionEvent,
			final int pSurfaceWidth, final int pSurfaceHeight) {
		// Without multi-touch only the first pointer counts.
		if (pPointerIndex > 0 && !mEngineOptions.getTouchOptions().needsMultiTouch()) {
			return;
		}
		final float[] scenePoint = mEngineOptions.getCamera().convertSurfaceToSceneCoordinates(
				pMotionEvent.getX(pPointerIndex), pMotionEvent.getY(pPointerIndex), pSurfaceWidth, pSurfaceHeight);
		mScene.onSceneTouchEvent(new TouchEvent(pAction, scenePoint[0], scenePoint[1],
				pMotionEvent.getPointerId(pPointerIndex), pMotionEvent));
	}
}
