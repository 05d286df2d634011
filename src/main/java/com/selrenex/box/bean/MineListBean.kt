/*
 * Serializable holder for a title, sub, content and the isShowRightImg flag.
 */
package com.selrenex.box.bean

import java.io.Serializable

data class MineListBean(
    var title:String,
    var sub:String,
    var content:String,
    var isShowRightImg:Boolean
) : Serializable
