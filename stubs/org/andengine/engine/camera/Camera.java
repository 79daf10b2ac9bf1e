/*
 * Stand-in for AndEngine GLES2's Camera (AndEngine is served by no registry here): the part of
 * the scene that fills the render surface.
 */
package org.andengine.engine.camera;

public class Camera {

	private final float mX;
	private final float mY;
	private final float mWidth;
	private final float mHeight;

	public Camera(final float pX, final float pY, final float pWidth, final float pHeight) {
		mX = pX;
		mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	/** The scene point shown at a pixel of a surface of the given size. */
	public float[] convertSurfaceToSceneCoordinates(final float pSurfaceX, final float pSurfaceY,
			final int pSurfaceWidth, final int pSurfaceHeight) {
		return new float[] {mX + pSurfaceX * mWidth / pSurfaceWidth, mY + pSurfaceY * mHeight / pSurfaceHeight};
	}
}
