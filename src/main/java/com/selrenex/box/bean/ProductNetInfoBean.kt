/*
 * Holds a list of DNS strings, Ifinfo entries and an integer error.
 */
package com.selrenex.box.bean

data class ProductNetInfoBean(
    var dns: List<String>,
    var error: Int,
    var ifinfo: List<Ifinfo>
)
