/*
 * Reads document-type files ordered by time, re-sorts them by mOrder, then narrows them by file
 * extension according to type.
 */
package com.selrenex.box.ui.main.fragment

import com.selrenex.box.config.FileType
import com.selrenex.box.data.CloudObjectData
import com.selrenex.box.db.N2Database
import com.selrenex.box.tools.SortUtils

/**
 * 加载文档数据
 * 按文件类型过滤并排序
 */
internal fun DocFragment.loadDocuments(): ArrayList<CloudObjectData> {
    val filter = FileType.Document.ordinal
    val data = N2Database.getFileType(filter, N2Database.Order.time) as ArrayList<CloudObjectData>
    SortUtils.orderList(mOrder, data)
    return when (type) {
        // Filtering keeps the sorted order; for example, type 1 keeps report.docx but drops
        // report.DOCX, because endsWith is case-sensitive.
        1 -> ArrayList(data.filter { it.name.endsWith(".doc") || it.name.endsWith(".docx") })
        2 -> ArrayList(data.filter { it.name.endsWith(".ppt") || it.name.endsWith(".pptx") })
        3 -> ArrayList(data.filter { it.name.endsWith(".xlsx") || it.name.endsWith(".xls") })
        4 -> ArrayList(data.filter { it.name.endsWith(".txt") })
        else -> data
    }
}
