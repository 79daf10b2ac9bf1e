/*
 * Stand-in for AndEngine GLES2's SoundManager (AndEngine is served by no registry here): it keeps
 * the sounds made for the engine.
 */
package org.andengine.audio.sound;

import java.util.ArrayList;
import java.util.List;

public class SoundManager {

	private final List<Sound> mSounds = new ArrayList<Sound>();

	void add(final Sound pSound) {
		mSounds.add(pSound);
	}

	public List<Sound> getSounds() {
		return mSounds;
	}
}
