/*
 * Mutable data holder for one ip string with integer mask and v fields.
 */
package com.selrenex.box.bean

data class Ipaddr(
    var ip: String,
    var mask: Int,
    var v: Int
)
