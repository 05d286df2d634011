package com.selrenex.box.ui.mapstorage.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseSectionQuickAdapter

/**
 * Even gaps in a grid of sections (a BaseSectionQuickAdapter on a GridLayoutManager): the items of
 * a section get gapHorizontal/gapVertical dp between them and sectionEdgeH/sectionEdgeV dp to the
 * section's edges, and every column keeps the same width. Header rows get no gap.
 */
class GridSectionAverageGapItemDecoration(
    private val gapHorizontal: Float,
    private val gapVertical: Float,
    private val sectionEdgeH: Float,
    private val sectionEdgeV: Float
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val manager = parent.layoutManager as? GridLayoutManager ?: return
        val adapter = parent.adapter as? BaseSectionQuickAdapter<*, *> ?: return
        val data = adapter.data
        val pos = parent.getChildAdapterPosition(view) - adapter.headerLayoutCount
        if (pos !in data.indices || data[pos].isHeader) return
        // The item's index in its section, and the section's item count.
        var first = pos
        while (first > 0 && !data[first - 1].isHeader) first--
        var end = pos + 1
        while (end < data.size && !data[end].isHeader) end++
        val index = pos - first
        val spanCount = manager.spanCount
        val density = parent.resources.displayMetrics.density
        val gapH = gapHorizontal * density
        val edgeH = sectionEdgeH * density
        // Each column takes the same share of the row's gaps and edges.
        val each = (2 * edgeH + (spanCount - 1) * gapH) / spanCount
        val column = index % spanCount
        outRect.left = (edgeH + column * (gapH - each)).toInt()
        outRect.right = (each - edgeH - column * (gapH - each)).toInt()
        outRect.top = ((if (index < spanCount) sectionEdgeV else gapVertical) * density).toInt()
        val lastRow = (end - first - 1) / spanCount
        outRect.bottom = if (index / spanCount == lastRow) (sectionEdgeV * density).toInt() else 0
    }
}
