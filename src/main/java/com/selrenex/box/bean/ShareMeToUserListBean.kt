/*
 * Holds an integer error code, a real path and a list of user strings.
 */
package com.selrenex.box.bean

data class ShareMeToUserListBean(var error:Int,var realpath:String,var user_list:List<String>)
