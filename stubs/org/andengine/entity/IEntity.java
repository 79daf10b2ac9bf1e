/*
 * Stand-in for AndEngine GLES2's IEntity (AndEngine is served by no registry here): what the
 * entity modifiers set on the entity they run on.
 */
package org.andengine.entity;

import org.andengine.util.color.Color;

public interface IEntity {

	void setX(float pX);

	void setPosition(float pX, float pY);

	void setScale(float pScaleX, float pScaleY);

	void setColor(Color pColor);
}
