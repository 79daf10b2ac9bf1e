/*
 * Stand-in for AndEngine GLES2's TextureManager (AndEngine is served by no registry here): it
 * keeps the loaded textures; none goes to a GPU.
 */
package org.andengine.opengl.texture;

import java.util.ArrayList;
import java.util.List;

public class TextureManager {

	private final List<ITexture> mTexturesLoaded = new ArrayList<ITexture>();

	public void loadTexture(final ITexture pTexture) {
		if (!mTexturesLoaded.contains(pTexture)) {
			mTexturesLoaded.add(pTexture);
		}
	}

	public boolean isTextureLoaded(final ITexture pTexture) {
		return mTexturesLoaded.contains(pTexture);
	}
}
