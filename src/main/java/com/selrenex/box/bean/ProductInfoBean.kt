/*
 * Pairs a PRODUCTINFO value with an integer error field.
 */
package com.selrenex.box.bean

data class ProductInfoBean(
    var PRODUCTINFO: PRODUCTINFO,
    var error: Int
)
