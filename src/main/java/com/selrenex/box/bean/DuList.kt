/*
 * Holds one entry pairing a dir string with an sz_m string.
 */
package com.selrenex.box.bean

data class DuList(
    var dir: String,
    var sz_m: String
)
