/*
 * Stand-in for AndEngine GLES2's ITexture (AndEngine is served by no registry here).
 */
package org.andengine.opengl.texture;

public interface ITexture {

	/** Would send the texture to the GPU; nothing is rendered here. */
	void load();
}
