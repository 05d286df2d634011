/*
 * Keeps, in their original order, the result beans whose dir contains ownerName as a substring,
 * returning them in a new list and leaving the input unchanged.
 */
package com.selrenex.box.ui.air2.tools

import com.selrenex.box.bean.Aria2ResultBean

class Aria2FilterDataUtils {
    companion object {
        fun getOwnerData(ownerName: String, list: ArrayList<Aria2ResultBean.ResultBean>): ArrayList<Aria2ResultBean.ResultBean> {
            val retList = ArrayList<Aria2ResultBean.ResultBean>()
            for (item in list) {
                val dir = item.dir
                // A case-sensitive substring test, so a name that appears anywhere inside a longer
                // dir also matches.
                if (dir.contains(ownerName)){
                    retList.add(item)
                }
            }
            return retList
        }
    }
}
