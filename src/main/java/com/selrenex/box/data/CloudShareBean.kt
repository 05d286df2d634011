/*
 * Mutable holder for one shared cloud entry and its CloudFileData list, with every field
 * defaulted.
 */
package com.selrenex.box.data

class CloudShareBean(
    var fileId: Int = 0,
    var name: String = "",
    var time: String = "",
    var state: Int = 0,
    var path: String = "",
    var list: ArrayList<CloudFileData> = arrayListOf()
)
