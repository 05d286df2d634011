/*
 * Groups picture items under an album name with a selection flag; checkAll and uncheckAll set the
 * flag of every item in place, but leave the album's own isCheck unchanged.
 */
package com.selrenex.box.bean

import java.io.Serializable
import java.util.ArrayList

data class PicAlbumItemBean  (var fileName:String = "",var isCheck:Boolean = false,var item:ArrayList<PicItemBean>) : Serializable{
    fun checkAll() {
        for (picItemBean in item) {
            picItemBean.isCheck = true
        }
    }

    fun uncheckAll() {
        for (picItemBean in item) {
            picItemBean.isCheck = false
        }
    }
}
