/*
 * Pairs a ShareMeToUserListBean with a CloudObjectData in one mutable holder.
 */
package com.selrenex.box.bean

import com.selrenex.box.data.CloudObjectData

data class ShareMeToBean(var userlist:ShareMeToUserListBean,var cloudObjectData:CloudObjectData)
