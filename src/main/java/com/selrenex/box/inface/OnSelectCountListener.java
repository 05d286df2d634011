/*
 * Declares a selection callback that passes two counts and an integer type code.
 */
package com.selrenex.box.inface;

public interface OnSelectCountListener {
	public void onSelectCount(int count, int current, int type);
}
