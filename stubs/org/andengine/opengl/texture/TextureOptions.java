/*
 * Stand-in for AndEngine GLES2's TextureOptions (AndEngine is served by no registry here): how a
 * texture would be filtered, which nothing here reads since nothing is drawn.
 */
package org.andengine.opengl.texture;

public class TextureOptions {

	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions();
}
