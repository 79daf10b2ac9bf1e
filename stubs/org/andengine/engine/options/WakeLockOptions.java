/*
 * Stand-in for AndEngine GLES2's WakeLockOptions (AndEngine is served by no registry here).
 */
package org.andengine.engine.options;

public enum WakeLockOptions {
	/** The screen stays on while the game is shown. */
	SCREEN_ON
}
