/*
 * Stand-in for AndEngine GLES2's IOnSceneTouchListener (AndEngine is served by no registry here).
 */
package org.andengine.entity.scene;

import org.andengine.input.touch.TouchEvent;

public interface IOnSceneTouchListener {

	/** Sees each touch of the scene before its touch areas; true takes the touch. */
	boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent);
}
