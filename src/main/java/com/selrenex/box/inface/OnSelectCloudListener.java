/*
 * Declares a selection callback that passes two counts and a cloud identifier string.
 */
package com.selrenex.box.inface;

public interface OnSelectCloudListener {
	public void onSelectCount(int count, int current, String cloud);
}
