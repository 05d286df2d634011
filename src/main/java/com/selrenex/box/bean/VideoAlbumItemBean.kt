/*
 * Groups a list of local files under one file name with an isCheck selection flag; being
 * Serializable lets instances pass through Java serialization.
 */
package com.selrenex.box.bean

import com.selrenex.box.data.LocalFileData

import java.io.Serializable
import java.util.ArrayList

data class VideoAlbumItemBean(
    var fileName: String = "",
    var isCheck: Boolean = false,
    var item: ArrayList<LocalFileData>
) : Serializable
