/*
 * Callback interface that hands back a LocalFileData list through checkFinish.
 */
package com.selrenex.box.inface;

import com.selrenex.box.data.LocalFileData;

import java.util.List;

public interface OnUpLoadCheckFolderNameListener {
    void checkFinish(List<LocalFileData> list);
}
