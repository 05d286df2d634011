/*
 * Adapts one entry for a sectioned list: isHeader overrides the SectionEntity flag, and item holds
 * any payload.
 */
package com.selrenex.box.bean

import com.chad.library.adapter.base.entity.SectionEntity

data class PicDataItemBean(
    override val isHeader: Boolean,
    var item: Any,
    var isCheckAll: Boolean
) : SectionEntity
