/*
 * Sorts lists of CloudObjectData by name, size or a time field, chosen by an Order value.
 * orderList reorders the caller's list in place and takes the Order as its ordinal. orderedCopy
 * leaves the input untouched and returns a new sorted list. Descending orders come from swapping
 * the comparator's arguments. The two methods read different time fields for the same Order:
 * orderList uses mtime and cTime, while orderedCopy uses cTime and stime.
 */
package com.selrenex.box.tools

import com.selrenex.box.data.CloudObjectData
import com.selrenex.box.db.N2Database.Order

class SortUtils {
    companion object{
        /**
         * orderType is compared with Order ordinals, and a value that matches none leaves the list
         * as it was. The in-place sorts are stable, so items with equal keys keep their relative
         * order.
         */
        fun orderList(orderType: Int, mList: java.util.ArrayList<CloudObjectData>){
            if (orderType == Order.nameAsc.ordinal) {
                if (mList.size > 1) {
                    mList.sortBy { it.name }
                }
            } else if (orderType == Order.name.ordinal) {
                // Comparing o2 with o1 reverses the order, so names [a, c, b] become [c, b, a].
                mList.sortWith { o1, o2 ->
                    o2.name.compareTo(o1.name)
                }
            } else if (orderType == Order.sizeASC.ordinal) {

                if (mList.size > 1) {
                    mList.sortBy { it.size }
                }
            } else if (orderType == Order.size.ordinal) {
                mList.sortWith { o1, o2 ->
                    o2.size.compareTo(o1.size)
                }
            } else if (orderType == Order.time.ordinal) {

                // In this method Order.time puts the smallest mtime first, while timeASC below
                // puts the largest first.
                if (mList.size > 1) {
                    mList.sortBy { it.mtime }
                }
            } else if (orderType == Order.timeASC.ordinal) {
                mList.sortWith { o1, o2 ->
                    o2.mtime.compareTo(o1.mtime)
                }
            } else if (orderType == Order.shootTime.ordinal) {
                if (mList.size > 1) {
                    mList.sortBy { it.cTime }
                }
            } else if (orderType == Order.shootTimeASC.ordinal) {
                mList.sortWith { o1, o2 ->
                    o2.cTime.compareTo(o1.cTime)
                }

            }
        }


        fun orderedCopy(orderType: Order, mList: java.util.ArrayList<CloudObjectData>): java.util.ArrayList<CloudObjectData> {
            var lists: java.util.ArrayList<CloudObjectData> = java.util.ArrayList()
            // Order values not listed below fall into the empty else branch, so the method returns
            // an empty list rather than a copy.
            when (orderType) {
                Order.nameAsc -> {
                    lists.addAll(mList.sortedBy { it.name })
                }

                Order.name -> {
                    lists = ArrayList(mList.sortedWith { o1, o2 ->
                        o2.name.compareTo(o1.name)
                    })
                }

                Order.sizeASC -> {
                    lists = ArrayList(mList.sortedBy { it.size })

                }

                Order.size -> {
                    lists = ArrayList(mList.sortedWith { o1, o2 ->
                        o2.size.compareTo(o1.size)
                    })
                }

                Order.time -> {
                    lists = ArrayList(mList.sortedBy { it.cTime })

                }

                Order.timeASC -> {
                    lists = ArrayList(mList.sortedWith { o1, o2 ->
                        o2.cTime.compareTo(o1.cTime)
                    }
                    )
                }

                Order.shootTime -> {
                    lists = ArrayList(mList.sortedBy { it.stime })

                }

                Order.shootTimeASC -> {
                    lists = ArrayList(mList.sortedWith { o1, o2 ->
                        o2.stime.compareTo(o1.stime)
                    })
                }

                else -> {}
            }
            return lists
        }
    }

    }
