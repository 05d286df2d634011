/*
 * Mutable data class pairing an integer icon with a name string.
 */
package com.selrenex.box.bean

data class MainItemBean(var icon:Int,var name:String)
