/*
 * Stand-in for AndEngine GLES2's BitmapTextureAtlasTextureRegionFactory (AndEngine is served by
 * no registry here): reads an image asset's size, adds it to the atlas and gives its region.
 */
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {

	private static String sAssetBasePath = "";

	/** The folder of the assets that are named afterwards, ending in a slash. */
	public static void setAssetBasePath(final String pAssetBasePath) {
		// Unlike AndEngine, which throws IllegalArgumentException for a path that is neither empty
		// nor ends in a slash, this stub stores any path unchecked.
		sAssetBasePath = pAssetBasePath;
	}

	public static ITextureRegion createFromAsset(final BuildableBitmapTextureAtlas pBitmapTextureAtlas,
			final Context pContext, final String pAssetPath) {
		final IBitmapTextureAtlasSource source = addAsset(pBitmapTextureAtlas, pContext.getAssets(), pAssetPath);
		return new TextureRegion(source.getTextureWidth(), source.getTextureHeight());
	}

	public static ITiledTextureRegion createTiledFromAsset(final BuildableBitmapTextureAtlas pBitmapTextureAtlas,
			final AssetManager pAssetManager, final String pAssetPath, final int pTileColumns, final int pTileRows) {
		final IBitmapTextureAtlasSource source = addAsset(pBitmapTextureAtlas, pAssetManager, pAssetPath);
		return new TiledTextureRegion(source.getTextureWidth(), source.getTextureHeight(), pTileColumns, pTileRows);
	}

	private static IBitmapTextureAtlasSource addAsset(final BuildableBitmapTextureAtlas pBitmapTextureAtlas,
			final AssetManager pAssetManager, final String pAssetPath) {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = pAssetManager.open(sAssetBasePath + pAssetPath)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (final IOException e) {
			// Unlike AndEngine, which logs an asset that cannot be opened and goes on, this stub
			// throws.
			throw new IllegalArgumentException("No image asset " + sAssetBasePath + pAssetPath, e);
		}
		final int width = options.outWidth;
		final int height = options.outHeight;
		final IBitmapTextureAtlasSource source = new IBitmapTextureAtlasSource() {
			@Override
			public int getTextureWidth() {
				return width;
			}

			@Override
			public int getTextureHeight() {
				return height;
			}
		};
		pBitmapTextureAtlas.addTextureAtlasSource(source);
		return source;
	}
}
