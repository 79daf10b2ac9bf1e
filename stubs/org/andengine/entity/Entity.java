/*
 * Stand-in for AndEngine GLES2's Entity (AndEngine is served by no registry here): a node of the
 * scene graph with a position, scale, rotation, colour and visibility, its children and its
 * entity modifiers. Nothing is drawn; the transforms serve the touch areas' hit tests.
 */
package org.andengine.entity;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.modifier.EntityModifier;
import org.andengine.util.color.Color;

public class Entity implements IEntity {

	private Entity mParent;
	private final List<Entity> mChildren = new ArrayList<Entity>();
	private final List<EntityModifier> mEntityModifiers = new ArrayList<EntityModifier>();

	private float mX;
	private float mY;
	private boolean mVisible = true;
	private float mRotation;
	private float mScaleX = 1;
	private float mScaleY = 1;
	/** Rotation and scale turn about this point of the entity: its origin, a sprite's centre. */
	protected float mCenterX;
	protected float mCenterY;
	private Color mColor = Color.WHITE;

	public Entity() {
	}

	public Entity(final float pX, final float pY) {
		mX = pX;
		mY = pY;
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	@Override
	public void setX(final float pX) {
		mX = pX;
	}

	@Override
	public void setPosition(final float pX, final float pY) {
		mX = pX;
		mY = pY;
	}

	public boolean isVisible() {
		return mVisible;
	}

	public void setVisible(final boolean pVisible) {
		mVisible = pVisible;
	}

	public void setRotation(final float pRotation) {
		mRotation = pRotation;
	}

	public float getScaleX() {
		return mScaleX;
	}

	@Override
	public void setScale(final float pScaleX, final float pScaleY) {
		mScaleX = pScaleX;
		mScaleY = pScaleY;
	}

	public Color getColor() {
		return mColor;
	}

	@Override
	public void setColor(final Color pColor) {
		mColor = pColor;
	}

	public Entity getChildByIndex(final int pIndex) {
		return mChildren.get(pIndex);
	}

	public void attachChild(final Entity pEntity) {
		// AndEngine throws when the child already has a parent; here it is attached again without
		// a check.
		pEntity.mParent = this;
		mChildren.add(pEntity);
	}

	public void registerEntityModifier(final EntityModifier pEntityModifier) {
		mEntityModifiers.add(pEntityModifier);
	}

	public void unregisterEntityModifier(final EntityModifier pEntityModifier) {
		mEntityModifiers.remove(pEntityModifier);
	}

	/** One frame of the update loop. */
	public final void onUpdate(final float pSecondsElapsed) {
		onManagedUpdate(pSecondsElapsed);
	}

	/** Runs the registered modifiers, dropping those that finish, then updates the children. */
	protected void onManagedUpdate(final float pSecondsElapsed) {
		for (final EntityModifier modifier : new ArrayList<EntityModifier>(mEntityModifiers)) {
			if (mEntityModifiers.contains(modifier)) {
				modifier.onUpdate(pSecondsElapsed, this);
				if (modifier.isFinished()) {
					mEntityModifiers.remove(modifier);
				}
			}
		}
		for (final Entity child : new ArrayList<Entity>(mChildren)) {
			child.onUpdate(pSecondsElapsed);
		}
	}

	/**
	 * Maps a point of the scene (the camera's coordinates) into this entity's own, undoing every
	 * parent's position, rotation and scale from the scene down, the scene's own included.
	 */
	public float[] convertSceneToLocalCoordinates(final float pX, final float pY) {
		final float[] point = (mParent == null) ? new float[] {pX, pY}
				: mParent.convertSceneToLocalCoordinates(pX, pY);
		// Local to parent is: scale about the centre, rotate about it, translate; undone backwards.
		float x = point[0] - mX - mCenterX;
		float y = point[1] - mY - mCenterY;
		final double radians = Math.toRadians(-mRotation);
		final float cos = (float) Math.cos(radians);
		final float sin = (float) Math.sin(radians);
		final float rotatedX = x * cos - y * sin;
		final float rotatedY = x * sin + y * cos;
		point[0] = rotatedX / mScaleX + mCenterX;
		point[1] = rotatedY / mScaleY + mCenterY;
		return point;
	}
}
