/*
 * Holds a response with an integer error field and a list of App records.
 */
package com.selrenex.box.bean

data class BoxAppListBean(
    var app_list: List<App>,
    var error: Int
)
