/*
 * Stand-in for AndEngine GLES2's MoveXModifier (AndEngine is served by no registry here).
 */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class MoveXModifier extends EntityModifier {

	private final float mFromX;
	private final float mToX;

	public MoveXModifier(final float pDuration, final float pFromX, final float pToX) {
		super(pDuration);
		mFromX = pFromX;
		mToX = pToX;
	}

	@Override
	protected void onSetValue(final IEntity pItem, final float pPercentageDone, final float pSecondsElapsed) {
		pItem.setX(interpolate(mFromX, mToX, pPercentageDone));
	}
}
