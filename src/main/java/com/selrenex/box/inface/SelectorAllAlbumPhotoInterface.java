/*
 * Declares a callback that reports whether every photo in an album is selected.
 */
package com.selrenex.box.inface;

public interface SelectorAllAlbumPhotoInterface {
	public void selectorAllAlbumPhoto(boolean allSelectorPhoto);
}
