/*
 * One roster entry with display strings plus isVisible and isSelect flags that can be toggled in
 * place.
 */
package com.selrenex.box.bean

data class BoxRosterList(
    var avatar: String,
    var userName: String,
    var spaceUsage: String,
    var isVisible: Boolean,
    var isSelect: Boolean,
)
