/*
 * Holds one app record with its name, code, integer status and uid, all reassignable after
 * construction.
 */
package com.selrenex.box.bean

data class App(
    var app_name: String,
    var code: String,
    var status: Int,
    var uid: String
)
