/*
 * Groups a list of Ipaddr entries under one dev string; equality compares the list element by
 * element.
 */
package com.selrenex.box.bean

data class Ipinfo(
    var dev: String,
    var ipaddrs: List<Ipaddr>
)
