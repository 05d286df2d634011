/*
 * Immutable holder of a share's name, created and running flags, and StorageGB count.
 */
package com.selrenex.box.bean

data class SharePlanBean(val ShareCreated: Boolean,val ShareName:String, val ShareRunning: Boolean, val StorageGB: Int){

}
