/*
 * Root node of an expandable tree list, carrying a fixed title and the child nodes passed in at
 * construction.
 */
package com.selrenex.box.bean

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * 根节点
 * 需要继承BaseExpandNode
 */
class TransferUpRootBean(
    override val childNode: MutableList<BaseNode>,
    t: String
) : BaseExpandNode() {
    val title: String = t
}
