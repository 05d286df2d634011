/*
 * Declares a single callback that receives a file path as its only argument.
 */
package com.selrenex.box.inface;

public interface RebuildCallbackInterface {
	public void callback(String filePath);
}
