/*
 * Pairs an integer error code with a host string, separate from the matching Mqttctrl type.
 */
package com.selrenex.box.bean

data class MrnetServer(
    var error:Int,
    var host:String
)
