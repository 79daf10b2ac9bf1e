/*
 * Stand-in for AndEngine GLES2's Background (AndEngine is served by no registry here): the colour
 * that a scene clears to. Nothing is drawn.
 */
package org.andengine.entity.scene.background;

import org.andengine.util.color.Color;

public class Background {

	private final Color mColor;

	public Background(final Color pColor) {
		mColor = pColor;
	}

	public Color getColor() {
		return mColor;
	}
}
