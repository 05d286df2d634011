/*
 * Declares a click callback that passes the clicked view and its position.
 */
package com.selrenex.box.inface;

import android.view.View;

public interface OnItemClickListener {
	public void onItemClicked(View v, int position);
}
