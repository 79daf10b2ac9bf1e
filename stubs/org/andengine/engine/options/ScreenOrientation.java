/*
 * Stand-in for AndEngine GLES2's ScreenOrientation (AndEngine is served by no registry here).
 */
package org.andengine.engine.options;

public enum ScreenOrientation {
	/**
	 * AndEngine has more orientations than this one.
	 */
	LANDSCAPE_FIXED
}
