/*
 * Holds a response with an integer code, a message text, and a ShareGoldDayData payload.
 */
package com.selrenex.box.bean

data class ShareGoldDay(
    var code: Int,
    var data: ShareGoldDayData,
    var msg: String
){

}
