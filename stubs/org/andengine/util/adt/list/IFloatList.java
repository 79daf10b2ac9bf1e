/*
 * Stand-in for AndEngine GLES2's IFloatList (AndEngine is served by no registry here): a list of
 * primitive floats.
 */
package org.andengine.util.adt.list;

public interface IFloatList {

	/** Inserts pItem at pIndex, moving the items from there on up by one. */
	void add(int pIndex, float pItem);

	float get(int pIndex);

	int size();

	void clear();
}
