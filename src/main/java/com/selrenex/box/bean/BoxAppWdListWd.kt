/*
 * Mutable data holder pairing an rpath string with a uuid string; equality compares both fields.
 */
package com.selrenex.box.bean

data class BoxAppWdListWd (
    var rpath: String,
    var uuid: String
)
