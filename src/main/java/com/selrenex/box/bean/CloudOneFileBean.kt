/*
 * Pairs an integer error field with exactly one non-null CloudOneFileBeanPathinfo record.
 */
package com.selrenex.box.bean

data class CloudOneFileBean (
    var error: Int,
    var pathinfo: CloudOneFileBeanPathinfo
)
