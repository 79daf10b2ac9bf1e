/*
 * Stand-in for AndEngine GLES2's ITiledTextureRegion (AndEngine is served by no registry here): a
 * region cut into equal tiles; its width and height are one tile's.
 */
package org.andengine.opengl.texture.region;

public interface ITiledTextureRegion extends ITextureRegion {
}
