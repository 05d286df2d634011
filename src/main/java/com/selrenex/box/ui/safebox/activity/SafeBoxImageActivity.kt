/*
 * Full-screen swipeable viewer for safe box images with a rotate button and a position counter.
 * The list arrives either as the "list" intent extra or, when that is empty, from DataHolder's
 * "PIC_TO_DATA" entry, which getToList loads into the adapter after setAdapter has created it.
 * Page changes keep selPos, the title and the counter in step with the ViewPager2.
 */
package com.selrenex.box.ui.safebox.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.github.chrisbanes.photoview.PhotoView
import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.data.CloudImageData
import com.selrenex.box.databinding.ActivityImageSafeboxBinding
import com.selrenex.box.db.DBTools
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.safebox.adapter.SafeboxImageAdapter
import com.selrenex.common.netlisterner.utils.DataHolder

class SafeBoxImageActivity : BaseActivity<ActivityImageSafeboxBinding>() {
    lateinit var mDBTools: DBTools
    lateinit var mAdapter: SafeboxImageAdapter
    var mList = arrayListOf<CloudImageData>()
    var selPos = 0

    companion object {
        fun startAction(context: Context, selPos: Int, list: ArrayList<CloudImageData> = arrayListOf()) {
            val intent = Intent(context, SafeBoxImageActivity::class.java)
            intent.putExtra("selPos", selPos)
            intent.putExtra("list", list)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_image_safebox
    }

    override fun initView() {
        mDBTools = DBTools.instance
        mBinding.ttv.getImgRight().visibility = View.VISIBLE
        mBinding.ttv.getImgRight().setImageResource(R.drawable.ic_pic_rote)
        selPos = intent.getIntExtra("selPos", 0)
        // startAction always puts this extra, defaulting to an empty list, which sends initView
        // into the DataHolder fallback below.
        mList = intent.getSerializableExtra("list") as ArrayList<CloudImageData>
        setAdapter()
        // setAdapter must run first, since getToList calls setList on mAdapter.
        if (mList.isEmpty()) {
            getToList()
        }
    }

    override fun handlerData() {
    }

    override fun initClick() {
        mBinding.ttv.getImgRight().setOnClickListener {
            val layoutManager =
                (mBinding.vp.getChildAt(0) as RecyclerView).layoutManager
            val view = layoutManager?.findViewByPosition(mBinding.vp.currentItem)
            val img = view?.findViewById<PhotoView>(R.id.img) as PhotoView
            // Each click adds 90 degrees to the current page's view, so four clicks bring it back
            // upright.
            img.rotation += 90
        }
        mBinding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                selPos = position
                mBinding.ttv.setTitle(mAdapter.getItem(position).name)

                // The counter is 1-based: position 0 of 5 images shows "(1/5)".
                mBinding.tvCount.text = "(${position + 1}/${mList.size})"
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    fun getToList() {
        val list = DataHolder.getInstance().getData("PIC_TO_DATA")
        if (list == null) {
            ReminderToast.show(this, "传递数据为空")
            return
        }
        mList = list as ArrayList<CloudImageData>
        if (mList.isEmpty()) {
            ReminderToast.show(this, "数据为空")
            return
        }
        // Out-of-range positions fall back to the first image; with 4 images, selPos 4 becomes 0.
        if (selPos > mList.size - 1) {
            selPos = 0
        }

        mAdapter.setList(mList)
        mBinding.ttv.setTitle(mList[selPos].name)
        mBinding.tvCount.text = "(${selPos + 1}/${mList.size})"
        // Passing false jumps straight to the page without a smooth scroll.
        mBinding.vp.setCurrentItem(selPos, false)
    }


    fun setAdapter() {
        mAdapter = SafeboxImageAdapter(mList, mApplication.currentIp)
        mBinding.vp.adapter = mAdapter
        if (mList.isNotEmpty()) {
            mBinding.vp.setCurrentItem(selPos, false)
        }
        // Keeps 3 pages on each side of the current one attached, so nearby images are already
        // laid out when swiped to.
        mBinding.vp.offscreenPageLimit = 3
    }
}
