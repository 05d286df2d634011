/*
 * Mutable data holder of six non-null string attributes plus a Boolean up flag.
 */
package com.selrenex.box.bean

data class Ifinfo(
    var dev: String,
    var gateway: String,
    var ip: String,
    var mac: String,
    var speed: String,
    var type: String,
    var up: Boolean
)
