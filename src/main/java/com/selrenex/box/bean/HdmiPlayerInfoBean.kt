/*
 * Pairs an integer error with one HdmiPlayerInfoBeanMaininfo carrying the detailed fields.
 */
package com.selrenex.box.bean

data class HdmiPlayerInfoBean(
    var error: Int,
    var maininfo: HdmiPlayerInfoBeanMaininfo
)
