/*
 * Pairs an HDDINFO value with an integer error field.
 */
package com.selrenex.box.bean

data class ProductSizeInfoBean(
    var HDDINFO: HDDINFO,
    var error: Int
)
