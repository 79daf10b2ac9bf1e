/*
 * Stand-in for AndEngine GLES2's entity modifiers' common part (AndEngine is served by no registry
 * here): a change of an entity that runs over its duration, frame by frame, and then finishes
 * once.
 */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public abstract class EntityModifier {

	private final float mDuration;
	private float mSecondsElapsed;
	private boolean mFinished;

	protected EntityModifier(final float pDuration) {
		mDuration = pDuration;
	}

	public float getDuration() {
		return mDuration;
	}

	public boolean isFinished() {
		return mFinished;
	}

	/** Runs up to pSecondsElapsed of this modifier on pItem; returns the seconds it left unused. */
	public float onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		if (mFinished) {
			return pSecondsElapsed;
		}
		final float secondsLeft = mDuration - mSecondsElapsed;
		final boolean finished = pSecondsElapsed >= secondsLeft;
		final float secondsUsed = finished ? secondsLeft : pSecondsElapsed;
		mSecondsElapsed = finished ? mDuration : mSecondsElapsed + pSecondsElapsed;
		onSetValue(pItem, finished ? 1 : mSecondsElapsed / mDuration, secondsUsed);
		if (finished) {
			mFinished = true;
			onModifierFinished(pItem);
		}
		return pSecondsElapsed - secondsUsed;
	}

	/** Sets pItem as it is when pPercentageDone of the duration has run, pSecondsElapsed later. */
	protected abstract void onSetValue(IEntity pItem, float pPercentageDone, float pSecondsElapsed);

	/** Runs once, when the modifier ends. */
	protected void onModifierFinished(final IEntity pItem) {
	}

	protected static float interpolate(final float pFrom, final float pTo, final float pPercentageDone) {
		return pFrom + (pTo - pFrom) * pPercentageDone;
	}
}
