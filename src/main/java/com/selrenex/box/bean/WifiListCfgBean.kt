/*
 * Pairs an integer error code with a list of Wi-Fi configuration entries.
 */
package com.selrenex.box.bean

data class WifiListCfgBean(
    var error: Int,
    var wificfg_list: List<Wificfg>
)
