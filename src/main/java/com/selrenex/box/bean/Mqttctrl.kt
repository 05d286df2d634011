/*
 * Pairs an integer error code with a host string, the same shape as MrnetServer.
 */
package com.selrenex.box.bean

data class Mqttctrl(
    var error:Int,
    var host:String
)
