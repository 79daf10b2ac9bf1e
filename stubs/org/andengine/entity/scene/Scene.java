/*
 * Stand-in for AndEngine GLES2's Scene (AndEngine is served by no registry here): the root entity
 * that the engine updates and hands its touches to. A touch goes to the scene touch listener,
 * then, unless that took it, to the touch areas under it until one takes it.
 */
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {

	private final List<Sprite> mTouchAreas = new ArrayList<Sprite>();
	/** With binding on, the area that took each pointer's down, by pointer id. */
	private final Map<Integer, Sprite> mTouchAreaBindings = new HashMap<Integer, Sprite>();
	private IOnSceneTouchListener mOnSceneTouchListener;
	private boolean mOnAreaTouchTraversalFrontToBack;
	private boolean mTouchAreaBindingOnActionDownEnabled;
	private Background mBackground;

	public void setOnSceneTouchListener(final IOnSceneTouchListener pOnSceneTouchListener) {
		mOnSceneTouchListener = pOnSceneTouchListener;
	}

	/** The touch area registered last is asked first. */
	public void setOnAreaTouchTraversalFrontToBack() {
		mOnAreaTouchTraversalFrontToBack = true;
	}

	public void setTouchAreaBindingOnActionDownEnabled(final boolean pEnabled) {
		mTouchAreaBindingOnActionDownEnabled = pEnabled;
	}

	public void registerTouchArea(final Sprite pTouchArea) {
		mTouchAreas.add(pTouchArea);
	}

	public void unregisterTouchArea(final Sprite pTouchArea) {
		mTouchAreas.remove(pTouchArea);
	}

	public List<Sprite> getTouchAreas() {
		return mTouchAreas;
	}

	public Background getBackground() {
		return mBackground;
	}

	public void setBackground(final Background pBackground) {
		mBackground = pBackground;
	}

	/** Nothing is drawn here, so the background is never cleared to. */
	public void setBackgroundEnabled(final boolean pEnabled) {
	}

	/** Hands a touch, in scene coordinates, to the listener and the touch areas. */
	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		if (mOnSceneTouchListener != null
				&& mOnSceneTouchListener.onSceneTouchEvent(this, pSceneTouchEvent)) {
			return true;
		}
		final Integer pointerID = pSceneTouchEvent.getPointerID();
		final Sprite boundArea = mTouchAreaBindings.get(pointerID);
		if (pSceneTouchEvent.isActionUp() || pSceneTouchEvent.isActionCancel()) {
			mTouchAreaBindings.remove(pointerID);
		}
		if (boundArea != null) {
			return onAreaTouchEvent(boundArea, pSceneTouchEvent);
		}
		final List<Sprite> touchAreas = new ArrayList<Sprite>(mTouchAreas);
		if (mOnAreaTouchTraversalFrontToBack) {
			Collections.reverse(touchAreas);
		}
		for (final Sprite touchArea : touchAreas) {
			if (touchArea.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())
					&& onAreaTouchEvent(touchArea, pSceneTouchEvent)) {
				if (mTouchAreaBindingOnActionDownEnabled && pSceneTouchEvent.isActionDown()) {
					mTouchAreaBindings.put(pointerID, touchArea);
				}
				return true;
			}
		}
		return false;
	}

	private static boolean onAreaTouchEvent(final Sprite pTouchArea, final TouchEvent pSceneTouchEvent) {
		final float[] local = pTouchArea.convertSceneToLocalCoordinates(pSceneTouchEvent.getX(),
				pSceneTouchEvent.getY());
		return pTouchArea.onAreaTouched(pSceneTouchEvent, local[0], local[1]);
	}
}
