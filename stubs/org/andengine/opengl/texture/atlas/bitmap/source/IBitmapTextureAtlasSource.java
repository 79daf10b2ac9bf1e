/*
 * Stand-in for AndEngine GLES2's IBitmapTextureAtlasSource (AndEngine is served by no registry
 * here): an image to be placed on a bitmap texture atlas.
 */
package org.andengine.opengl.texture.atlas.bitmap.source;

public interface IBitmapTextureAtlasSource {

	int getTextureWidth();

	int getTextureHeight();
}
