/*
 * Stand-in for AndEngine GLES2's TextureManager (AndEngine is served by no registry here): no
 * texture goes to a GPU, so it holds none.
 */
package org.andengine.opengl.texture;

public class TextureManager {
}
