/*
 * Stand-in for AndEngine GLES2's ParallelEntityModifier (AndEngine is served by no registry
 * here): its modifiers run together, and it ends with the longest.
 */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class ParallelEntityModifier extends EntityModifier {

	private final EntityModifier[] mEntityModifiers;

	public ParallelEntityModifier(final EntityModifier... pEntityModifiers) {
		super(longestDuration(pEntityModifiers));
		mEntityModifiers = pEntityModifiers;
	}

	private static float longestDuration(final EntityModifier[] pEntityModifiers) {
		float duration = 0;
		for (final EntityModifier modifier : pEntityModifiers) {
			duration = Math.max(duration, modifier.getDuration());
		}
		return duration;
	}

	@Override
	protected void onSetValue(final IEntity pItem, final float pPercentageDone, final float pSecondsElapsed) {
		for (final EntityModifier modifier : mEntityModifiers) {
			modifier.onUpdate((pPercentageDone == 1) ? Float.MAX_VALUE : pSecondsElapsed, pItem);
		}
	}
}
