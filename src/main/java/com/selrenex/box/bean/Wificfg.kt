/*
 * Describes one Wi-Fi configuration entry as an integer id plus ssid, passwd, keymgmt and flags
 * strings.
 */
package com.selrenex.box.bean

data class Wificfg(
    var flags: String,
    var id: Int,
    var keymgmt: String,
    var passwd: String,
    var ssid: String
)
