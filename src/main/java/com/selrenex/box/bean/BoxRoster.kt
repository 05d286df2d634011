/*
 * Wraps an integer code, a msg string and a mutable list of BoxRosterList entries in one object.
 */
package com.selrenex.box.bean

data class BoxRoster(
    var code: Int,
    var `data`: MutableList<BoxRosterList>,
    var msg: String
)
