/*
 * Carries a request code, an error code and a params string as one value.
 */
package com.selrenex.box.bean

data class EshellCallBackBean(
    var requestCode: Int,
    var errorCode: Int,
    var params: String
)
