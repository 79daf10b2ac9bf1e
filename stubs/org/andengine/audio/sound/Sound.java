/*
 * Stand-in for AndEngine GLES2's Sound (AndEngine is served by no registry here): a short sound
 * from an asset. No device plays it here, so its state (playing, volume) is what can be read.
 */
package org.andengine.audio.sound;

public class Sound {

	private boolean mPlaying;
	private float mVolume = 1;

	public void play() {
		mPlaying = true;
	}

	public void pause() {
		mPlaying = false;
	}

	public boolean isPlaying() {
		return mPlaying;
	}

	public float getVolume() {
		return mVolume;
	}

	public void setVolume(final float pVolume) {
		mVolume = pVolume;
	}
}
