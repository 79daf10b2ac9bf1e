/*
 * Stand-in for AndEngine GLES2's ITextureRegion (AndEngine is served by no registry here): the
 * part of a texture that one image takes, with that image's size.
 */
package org.andengine.opengl.texture.region;

public interface ITextureRegion {

	float getWidth();

	float getHeight();
}
