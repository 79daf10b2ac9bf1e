/*
 * Stand-in for AndEngine GLES2's SequenceEntityModifier (AndEngine is served by no registry
 * here): its modifiers run one after the other, each starting when the one before ends.
 */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class SequenceEntityModifier extends EntityModifier {

	private final EntityModifier[] mEntityModifiers;

	public SequenceEntityModifier(final EntityModifier... pEntityModifiers) {
		super(totalDuration(pEntityModifiers));
		mEntityModifiers = pEntityModifiers;
	}

	private static float totalDuration(final EntityModifier[] pEntityModifiers) {
		float duration = 0;
		for (final EntityModifier modifier : pEntityModifiers) {
			duration += modifier.getDuration();
		}
		return duration;
	}

	@Override
	protected void onSetValue(final IEntity pItem, final float pPercentageDone, final float pSecondsElapsed) {
		// At the end every modifier is run out, whatever rounding left of the seconds.
		float seconds = (pPercentageDone == 1) ? Float.MAX_VALUE : pSecondsElapsed;
		for (final EntityModifier modifier : mEntityModifiers) {
			if (!modifier.isFinished()) {
				seconds = modifier.onUpdate(seconds, pItem);
				if (!modifier.isFinished()) {
					return;
				}
			}
		}
	}
}
