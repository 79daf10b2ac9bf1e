/*
 * Stand-in for AndEngine GLES2's TiledTextureRegion (AndEngine is served by no registry here):
 * an image cut into columns and rows of equal tiles.
 */
package org.andengine.opengl.texture.region;

public class TiledTextureRegion extends TextureRegion implements ITiledTextureRegion {

	public TiledTextureRegion(final float pWidth, final float pHeight, final int pTileColumns, final int pTileRows) {
		super(pWidth / pTileColumns, pHeight / pTileRows);
	}
}
