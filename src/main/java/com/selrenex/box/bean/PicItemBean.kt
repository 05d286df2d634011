/*
 * Describes one picture with its dates, path, size, name and check flag, all with defaults for a
 * no-argument build; Serializable for Java serialization.
 */
package com.selrenex.box.bean

import java.io.Serializable

data class PicItemBean(
    var id: Long = 0,
    var date: String = "",
    var dateTaken: String = "",
    var dataAdded: String = "",
    var path: String = "",
    var size: Long = 0,
    var name: String = "",
    var dicPath: String = "",
    var isCheck: Boolean = false
) : Serializable
