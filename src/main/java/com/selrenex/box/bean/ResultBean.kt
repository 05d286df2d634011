/*
 * Generic holder pairing a string code and message with a payload of type T.
 */
package com.selrenex.box.bean

data class ResultBean<T>(
    var code: String,
    var msg: String,
    var data: T
)
