/*
 * Stand-in for AndEngine GLES2's BlackPawnTextureAtlasBuilder (AndEngine is served by no registry
 * here): nothing is packed on a GPU texture; it checks that each image, with the border and
 * padding around it, fits on the atlas.
 */
package org.andengine.opengl.texture.atlas.buildable.builder;

import java.util.List;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

public class BlackPawnTextureAtlasBuilder<S extends IBitmapTextureAtlasSource, A extends BitmapTextureAtlas>
		implements ITextureAtlasBuilder<S, A> {

	private final int mTextureAtlasBorderSpacing;
	private final int mTextureAtlasSourcePadding;

	public BlackPawnTextureAtlasBuilder(final int pTextureAtlasBorderSpacing, final int pTextureAtlasSourceSpacing,
			final int pTextureAtlasSourcePadding) {
		mTextureAtlasBorderSpacing = pTextureAtlasBorderSpacing;
		mTextureAtlasSourcePadding = pTextureAtlasSourcePadding;
	}

	@Override
	public void build(final A pTextureAtlas, final List<S> pTextureAtlasSources) throws TextureAtlasBuilderException {
		// The spacing between images does not apply to one image alone.
		final int margin = 2 * (mTextureAtlasBorderSpacing + mTextureAtlasSourcePadding);
		// Checks images singly; AndEngine also throws when they cannot all be packed together.
		for (final S source : pTextureAtlasSources) {
			if (source.getTextureWidth() + margin > pTextureAtlas.getWidth()
					|| source.getTextureHeight() + margin > pTextureAtlas.getHeight()) {
				throw new TextureAtlasBuilderException("A " + source.getTextureWidth() + "x"
						+ source.getTextureHeight() + " image does not fit on the atlas.");
			}
		}
	}
}
