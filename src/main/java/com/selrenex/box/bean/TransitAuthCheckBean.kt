/*
 * Holds a result code, a token, a user name and two server lists.
 */
package com.selrenex.box.bean

 data class TransitAuthCheckBean (
    var code: Int,
    var mqttctrl: List<Mqttctrl>,
    var mrnet_server: List<MrnetServer>,
    var token: String,
    var userName: String
)
