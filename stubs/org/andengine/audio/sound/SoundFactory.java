/*
 * Stand-in for AndEngine GLES2's SoundFactory (AndEngine is served by no registry here): makes a
 * sound from an asset, which must be there.
 */
package org.andengine.audio.sound;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class SoundFactory {

	private static String sAssetBasePath = "";

	/** The folder of the assets that are named afterwards, ending in a slash. */
	public static void setAssetBasePath(final String pAssetBasePath) {
		// Unlike AndEngine, which throws, no slash is required.
		sAssetBasePath = pAssetBasePath;
	}

	public static Sound createSoundFromAsset(final SoundManager pSoundManager, final Context pContext,
			final String pAssetPath) throws IOException {
		// Opening the asset fails with a FileNotFoundException when it is missing.
		final InputStream in = pContext.getAssets().open(sAssetBasePath + pAssetPath);
		in.close();
		final Sound sound = new Sound();
		pSoundManager.add(sound);
		return sound;
	}
}
