/*
 * Stand-in for AndEngine GLES2's ITexture (AndEngine is served by no registry here).
 */
package org.andengine.opengl.texture;

public interface ITexture {

	/** Hands the texture to its texture manager, which keeps it loaded. */
	void load();
}
