/*
 * Lays out one card per day group: a date caption, a large cover from the group's first image, and
 * a three-column grid with up to three of the following images. Each bind builds a fresh
 * TimelineDaySubAdapter for the card's nested RecyclerView. Tapping the cover or a thumbnail
 * stores the whole group list in DataHolder under PIC_TO_DATA. It then opens ImageEyeActivity with
 * the tapped image's index within that list, so grid positions are shifted by one to skip the
 * cover.
 */
package com.selrenex.box.ui.mapstorage.adapter

import android.view.View
import android.widget.ImageView

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selrenex.box.R
import com.selrenex.box.data.CloudFileData
import com.selrenex.box.data.CloudImageData
import com.selrenex.box.data.ImageGroupData
import com.selrenex.box.tools.ImageLoad
import com.selrenex.box.ui.view.JProgressView
import com.selrenex.box.ui.common.activity.ImageEyeActivity
import com.selrenex.common.netlisterner.utils.DataHolder

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Day
 */
class TimelineDayAdapter(list: MutableList<ImageGroupData>, ip: String,
                         lifecycleScope: LifecycleCoroutineScope) :
    BaseQuickAdapter<ImageGroupData, BaseViewHolder>(R.layout.item_timeline_day, list), LifecycleObserver {

    var job: Job? = null
    var lifecycleScope = lifecycleScope

    val imgLoad = ImageLoad()

    var mList: ArrayList<CloudImageData> = arrayListOf()
    var mIp = ip

    override fun convert(holder: BaseViewHolder, item: ImageGroupData) {
        val img = holder.getView<ImageView>(R.id.img)
        val pgs = holder.getView<JProgressView>(R.id.pgs)

        // Year text comes first, then month and day. If time is null or does not parse as
        // yyyy-MM-dd, both helpers return an empty string and the caption is empty.
        holder.setText(R.id.tv_date, getTimeYear(item.time) + getTimeDay(item.time))
        if (item.list.isNotEmpty()) {
            // Element 0 is the cover. When its pId is null or empty the image is cleared instead
            // of loaded, so a recycled view does not keep another card's picture.
            if (!item.list[0].getpId().isNullOrEmpty()) {
                val cover = item.list[0] as CloudFileData
                imgLoad.loadThumbErrorOriginal(mIp, cover, img, context, pgs)
            } else {
                img.setImageDrawable(null)
            }
        }

        img.setOnClickListener {
            // The list is stored before the activity is started, and index 0 points at the cover.
            lifecycleScope.launch {
                DataHolder.getInstance().setData("PIC_TO_DATA", item.list)
                ImageEyeActivity.startAction( context,0)
            }
        }

        val rcv = holder.getView<RecyclerView>(R.id.rcv)
        val subList = ArrayList<CloudImageData>()
        // Element 0 is already shown as the cover, so the grid starts at index 1. A group of 1
        // hides the grid, a group of 3 shows elements 1 and 2, and a group of 7 shows only
        // elements 1 to 3, which fill one row of three columns.
        if (item.list.size == 1) {
            rcv.visibility = View.GONE
        } else if (item.list.size < 5) {
            for (i in 1 until item.list.size) {
                subList.add(item.list[i])
            }
            rcv.visibility = View.VISIBLE
        } else {
            for (i in 1 until 4) {
                subList.add(item.list[i])
            }
            rcv.visibility = View.VISIBLE
        }
        // A new sub-adapter and layout manager are set on every bind, so a recycled row never
        // shows another day's thumbnails.
        val mAdapter = TimelineDaySubAdapter(subList, mIp)
        rcv.adapter = mAdapter
        rcv.layoutManager = GridLayoutManager(context, 3, LinearLayoutManager.VERTICAL, false)

        mAdapter.setOnItemClickListener { _, _, position ->
            lifecycleScope.launch {
                DataHolder.getInstance().setData("PIC_TO_DATA", item.list)
                // Grid position p maps to element p + 1 of the group because the sub-list skipped
                // the cover.
                ImageEyeActivity.startAction( context,position + 1)
            }
        }
    }

    /**
     * Builds a new SimpleDateFormat on each call. A parse failure is only printed and leaves date
     * null.
     */
    fun getTimeDay(time: String?): String {
        var date: Date? = null
        try {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
            if (time != null) date = simpleDateFormat.parse(time)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // Month and day are zero-padded to two digits, each followed by its 月 or 日 suffix.
        val newSimpleDateFormat = SimpleDateFormat("MM月dd日")
        return if (date == null) "" else newSimpleDateFormat.format(date)
    }

    fun getTimeYear(time: String?): String {
        var date: Date? = null
        try {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
            if (time != null) date = simpleDateFormat.parse(time)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // Same parse as getTimeDay, but only the four-digit year with the 年 suffix is kept.
        val newSimpleDateFormat = SimpleDateFormat("yyyy年")
        return if (date == null) "" else newSimpleDateFormat.format(date)
    }

}
