/*
 * Shows the duplicate-file list loaded from N2Database, with a skeleton placeholder while it
 * loads. The user can select items by hand or with the auto-check box, and can send the selected
 * items to the offline task dialog. The adapter's selectData is the shared source for the
 * selection summary and for the clear action. getData swaps in a fresh mList and refreshes both
 * summary lines. Clicking an item opens the image viewer, the video player or the folder browser.
 */
package com.selrenex.box.ui.instrument.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.bean.BrowserDirBean
import com.selrenex.box.data.CloudFileData
import com.selrenex.box.data.CloudImageData
import com.selrenex.box.data.CloudObjectData
import com.selrenex.box.data.CloudVideoData
import com.selrenex.box.databinding.ActivityInstrumentListBinding
import com.selrenex.box.db.N2Database
import com.selrenex.box.tools.DownloadUtil
import com.selrenex.box.tools.StringUtils
import com.selrenex.box.ui.common.activity.BrowseFileHttpActivity
import com.selrenex.box.ui.common.activity.ImageEyeActivity
import com.selrenex.box.ui.dialog.FileDelDialog
import com.selrenex.box.ui.dialog.OptOfflineTaskDialog
import com.selrenex.box.ui.instrument.adapter.InstrumentDupListAdapter
import com.selrenex.box.ui.video.activity.VLCPlayActivity
import com.selrenex.common.netlisterner.utils.DataHolder
import com.selrenex.common.tools.SpannableStringUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 文件查重
 */
class InstrumentDupListActivity : BaseActivity<ActivityInstrumentListBinding>() {

    companion object {
        /**
         * Starts the screen with no extras, because all data is read from the database in getData.
         */
        fun startAction(context: Context) {
            val intent = Intent(context, InstrumentDupListActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Built in setAdapter, which initView calls before binding the skeleton; the skeleton needs
     * this adapter to restore it after hiding.
     */
    lateinit var mAdapter: InstrumentDupListAdapter
    /**
     * getData replaces this with the database result, and the clear action removes items from it;
     * after each change the list is passed back to the adapter through setList.
     */
    var mList: MutableList<CloudObjectData> = arrayListOf()
    /**
     * Being lateinit, using it before initView builds it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var skeletonScreen: SkeletonScreen

    override fun getLayoutId() = R.layout.activity_instrument_list

    override fun initView() {
        mBinding.ttv.setTitle("文件查重")

        //添加适配器
        setAdapter()

        //骨架屏
        skeletonScreen = Skeleton.bind(mBinding.rcv)
            .adapter(mAdapter)
            .shimmer(true) //shimmer动画
            .angle(20) //闪光角度
            .frozen(false)
            .duration(1200)  //shimmer动画的持续时间
            .count(10) //item个数
            .load(R.layout.item_skeleton_recycle_bin)
            .build()
    }

    override fun handlerData() {
        getData()
    }

    override fun initClick() {
        mBinding.tvClear.setOnClickListener {
            FileDelDialog.newInstance().setBtnClick(object : FileDelDialog.OnBtnClick {
                // Hands the selection to the offline task dialog under the "TRASHIN" operation and
                // removes those items from the visible list at once.
                override fun confirm() {

                    lifecycleScope.launch {
                        val selectList = withContext(Dispatchers.IO) {
                            return@withContext mAdapter.selectData
                        }

                        // The dialog reads the selection from DataHolder under this key rather
                        // than from its arguments.
                        DataHolder.getInstance().setData("OPT_TASK_DATA", selectList)
                        OptOfflineTaskDialog.newInstance("TRASHIN", "")
                            .show(supportFragmentManager, "")

                        // removeAll matches by equals. The total line from setTips is not
                        // recalculated here.
                        mList.removeAll(selectList)
                        mAdapter.setList(mList)
                    }

                }

                override fun cancel() {
                }
            }).show(supportFragmentManager, "")


        }

        mBinding.checkAuto.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                setAutoCheck()
            } else {
                // Unchecking the box clears every selection, and the selected-size line is then
                // refreshed.
                mAdapter.setPositionAll(false)
                setAutoTips()
            }
        }

    }


    /**
     * Marks all but the first item in each run of equal header values, so one copy of each group
     * stays unselected. Example: headers A, A, B, B, B give false, true, false, true, true. This
     * relies on the adapter data being ordered so that duplicates sit next to each other.
     */
    fun setAutoCheck() {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {

                mAdapter.data.forEachIndexed { index, cloudObjectData ->
                    cloudObjectData as CloudFileData
                    if (index == 0) {
                        cloudObjectData.isSelected = false
                    } else {
                        cloudObjectData.isSelected =
                            (mAdapter.data[index - 1] as CloudFileData).header.equals(cloudObjectData.header)
                    }
                }

            }
            // The flags were changed off the main thread, so the list is redrawn here on the main
            // thread, after withContext returns.
            mAdapter.notifyDataSetChanged()
            setAutoTips()
        }

    }

    fun setAdapter() {
        val ip = mApplication.currentIp
        mAdapter = InstrumentDupListAdapter(mList, mApplication, ip).apply {
            mBinding.rcv.adapter = this
        }
        mBinding.rcv.layoutManager = LinearLayoutManager(this)

        mAdapter.setOnCheckPosition(object : InstrumentDupListAdapter.OnCheckPos {

            // Each manual tick or untick recomputes the selected count and size.
            override fun checkPos(position: Int) {
                setAutoTips()
            }
        })

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val fileBean = mAdapter.getItem(position) as CloudFileData
            if (fileBean is CloudImageData) {
                lifecycleScope.launch {

                    // Converts the adapter position into an index within the image-only list by
                    // subtracting the non-image items before it. Example: for [doc, img, video,
                    // img], clicking position 3 gives 3 − 2 = 1, the second image.
                    var targetSelectPos = position

                    val imageList = withContext(Dispatchers.IO) {
                        val tempSelectList = arrayListOf<CloudImageData>()
                        for (index in 0 until mAdapter.data.size) {
                            val bean = mAdapter.data[index]
                            if (bean is CloudImageData) {
                                tempSelectList.add(bean)
                            } else {
                                if (position > index) {
                                    targetSelectPos -= 1
                                }
                            }
                        }
                        return@withContext tempSelectList
                    }

                    if (targetSelectPos > mAdapter.data.size) {
                        targetSelectPos = 0
                    }

                    // ImageEyeActivity reads the image list from DataHolder under this key, paired
                    // with the index passed here.
                    DataHolder.getInstance().setData("PIC_TO_DATA", imageList)
                    ImageEyeActivity.startAction(this@InstrumentDupListActivity, targetSelectPos)

                }
            } else if (fileBean is CloudVideoData) {
                // A downloaded local copy is played when one exists; otherwise the path stored in
                // the database is used.
                val downPath =
                    DownloadUtil.getDownloadPath(this@InstrumentDupListActivity, fileBean)
                var filePath: String = if (!TextUtils.isEmpty(downPath)) {
                    downPath
                } else {
                    N2Database.getFileAbsolutePath(fileBean.getpId(), fileBean.name)
                }

                lifecycleScope.launch {
                    // This uses the same position-to-index conversion as the image branch, but
                    // counts only video items.
                    var targetSelectPos = position
                    val videoList = withContext(Dispatchers.IO) {
                        val tempVideoList = arrayListOf<CloudObjectData>()

                        for (index in 0 until mAdapter.data.size) {
                            val bean = mAdapter.data[index]

                            if (bean is CloudVideoData) {
                                tempVideoList.add(bean)
                            } else {
                                if (position > index) {
                                    targetSelectPos -= 1
                                }
                            }
                        }

                        return@withContext tempVideoList
                    }

                    DataHolder.getInstance().setData("VIDEOS_TO_DATA", videoList)
                    VLCPlayActivity.startAction(
                        this@InstrumentDupListActivity,
                        filePath,
                        fileBean.name,
                        targetSelectPos
                    )

                }
            } else {
                val fileBean: CloudObjectData = mAdapter.getItem(position)
                //当前路径
                val currentPath =
                    N2Database.getFileFolderPath(fileBean.getpId(), fileBean.name)
                val fileName = fileBean.name
                // The non-empty path segments become breadcrumb entries. For example,
                // "/mnt/usb1/docs" gives mnt, usb1 and docs.
                val split = currentPath.split("/")
                val dirList = arrayListOf<BrowserDirBean>()
                // This is true when the path does not start with "/mnt/usb1".
                var isUsb = !currentPath.startsWith("/mnt/usb1")

                for (temp in split) {
                    if (temp.isNotEmpty()) {
                        dirList.add(BrowserDirBean(temp, 0))
                    }
                }
                BrowseFileHttpActivity.startAction(
                    this@InstrumentDupListActivity,
                    currentPath,
                    dirList,
                    false,
                    fileName,
                    isUsb
                )
            }

        }

    }

    /**
     * 勾选回调
     */
    fun setAutoTips() {
        // Sums the byte sizes of the adapter's current selection and shows the count together with
        // the formatted total.
        lifecycleScope.launch {
            val selectList: List<CloudObjectData> = mAdapter.selectData

            val selectCount = selectList.size
            var selectSize = 0L
            for (bean in selectList) {
                selectSize += bean.size
            }

            val size = StringUtils.fileSizeFormat(selectSize)

            val selectT = "已选中" + selectCount + "个,共" + size
            mBinding.tvAutoTips.text = selectT
        }

    }

    /**
     * 更新UI
     */
    fun setTips() {
        // Counts every item in mList, not only the selected ones.
        var totalCount = mList.size
        var totalSize = 0L
        for (bean in mList) {
            totalSize += bean.size
        }

        val sizeStr = StringUtils.fileSizeFormat(totalSize)

        var tips = totalCount.toString() + "个重复文件，占用空间" + sizeStr
        // Only the leading count digits are coloured. For 12 files the span covers characters 0 to
        // 2.
        val tipsSpannable = SpannableStringUtils.getForegroundColorSpan(
            tips, 0, totalCount.toString().length,
            getResColor(R.color.main_color)
        )
        mBinding.tvTips.text = tipsSpannable

    }

    /**
     * 获取数据
     */
    fun getData() {
        // Loads the list off the main thread, then hides the skeleton and either shows the empty
        // stub or shows the selection bar.
        lifecycleScope.launch {

            skeletonScreen.show()
            mList = withContext(Dispatchers.IO) {
                return@withContext N2Database.getDupList()
            }
            // The skeleton stays visible for at least this long after the query, matching its 1200
            // ms shimmer duration.
            delay(1200)
            skeletonScreen.hide()

            if (mList.isEmpty()) {
                // The viewStub reference is null once the stub has been inflated, so the safe call
                // skips inflating a second time.
                mBinding.stubEmpty.viewStub?.inflate()
                mBinding.rlSelect.visibility = View.GONE

            } else {
                mBinding.stubEmpty.viewStub?.visibility = View.GONE
                mBinding.rlSelect.visibility = View.VISIBLE
            }

            // Gives the new list object to the adapter, because mList was replaced above and the
            // adapter still holds the old one.
            mAdapter.setList(mList)

            setTips()
        }

    }


}
