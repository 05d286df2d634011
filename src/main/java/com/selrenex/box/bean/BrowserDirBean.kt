/*
 * Implements Serializable so a dir string and integer folderId pair can go through Java
 * serialization.
 */
package com.selrenex.box.bean

import java.io.Serializable

data class BrowserDirBean (
    var dir: String,
    var folderId: Int
) : Serializable
