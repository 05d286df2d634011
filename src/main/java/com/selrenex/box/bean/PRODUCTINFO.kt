/*
 * Holds device CPU, memory, flash, name and version details, all as strings.
 */
package com.selrenex.box.bean

data class PRODUCTINFO(var cpu:String,var cpu_core:String,var  flash_total:String,
                       var  mem_free:String,var mem_total:String,var name:String,var version:String)
