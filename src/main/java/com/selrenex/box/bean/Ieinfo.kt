/*
 * Mutable data class pairing an integer position with a string value.
 */
package com.selrenex.box.bean

data class Ieinfo(
    var pos: Int,
    var value: String
)
