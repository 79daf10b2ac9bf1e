/*
 * Stand-in for AndEngine GLES2's RenderSurfaceView (AndEngine is served by no registry here): a
 * plain view in place of the GL surface. Once it has its size it tells its activity that the
 * surface is ready, and it hands its touches to the engine.
 */
package org.andengine.opengl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.engine.Engine;

public class RenderSurfaceView extends View {

	private Engine mEngine;
	private Runnable mOnSurfaceReady;

	public RenderSurfaceView(final Context pContext, final AttributeSet pAttrs) {
		super(pContext, pAttrs);
	}

	/** Joins the engine; pOnSurfaceReady runs each time the surface gets a size. */
	public void setRenderer(final Engine pEngine, final Runnable pOnSurfaceReady) {
		mEngine = pEngine;
		mOnSurfaceReady = pOnSurfaceReady;
	}

	@Override
	protected void onSizeChanged(final int pWidth, final int pHeight, final int pOldWidth, final int pOldHeight) {
		super.onSizeChanged(pWidth, pHeight, pOldWidth, pOldHeight);
		if (pWidth > 0 && pHeight > 0 && mOnSurfaceReady != null) {
			mOnSurfaceReady.run();
		}
	}

	@Override
	public boolean onTouchEvent(final MotionEvent pMotionEvent) {
		return mEngine != null && mEngine.onTouch(pMotionEvent, getWidth(), getHeight());
	}
}
