/*
 * Stand-in for AndEngine GLES2's ColorModifier (AndEngine is served by no registry here).
 */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.color.Color;

public class ColorModifier extends EntityModifier {

	private final Color mFromColor;
	private final Color mToColor;

	public ColorModifier(final float pDuration, final Color pFromColor, final Color pToColor) {
		super(pDuration);
		mFromColor = pFromColor;
		mToColor = pToColor;
	}

	@Override
	protected void onSetValue(final IEntity pItem, final float pPercentageDone, final float pSecondsElapsed) {
		pItem.setColor(new Color(interpolate(mFromColor.getRed(), mToColor.getRed(), pPercentageDone),
				interpolate(mFromColor.getGreen(), mToColor.getGreen(), pPercentageDone),
				interpolate(mFromColor.getBlue(), mToColor.getBlue(), pPercentageDone)));
	}
}
