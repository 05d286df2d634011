/*
 * Immutable repository and tag pair; because both fields are val, copy() is the only way to get a
 * changed value.
 */
package com.selrenex.box.bean

data class Container(
    val repository: String,
    val tag: String
)
