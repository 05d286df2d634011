/*
 * Holds an integer error code and a list of strings under smb_list.
 */
package com.selrenex.box.bean

data class SmbaListBean(var error:Int,var smb_list:List<String>)
