/*
 * Declares a single no-argument callback, onResult, for reporting that something was dismissed.
 */
package com.selrenex.box.inface;

public interface DismissResultListener {
	public void onResult();
}
