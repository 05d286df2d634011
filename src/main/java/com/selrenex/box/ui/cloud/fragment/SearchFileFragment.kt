/*
 * Lists the files that a local database search finds for the host activity's search text and this
 * fragment's type, and opens a tapped image or video. initView reads the type and builds the
 * adapter. Each onResume reruns the query off the main thread, then fills the adapter and the
 * activity's result label. A tap on an image or video gathers every item of that kind into a list
 * handed over through DataHolder, with the tapped index shifted to match. Selection changes show
 * or hide the activity's operation view, and onPause clears all selections.
 */
package com.selrenex.box.ui.cloud.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrenex.box.R
import com.selrenex.box.base.BaseFragment
import com.selrenex.box.data.CloudImageData
import com.selrenex.box.data.CloudObjectData
import com.selrenex.box.data.CloudVideoData
import com.selrenex.box.databinding.FraSearchBinding
import com.selrenex.box.db.N2Database
import com.selrenex.box.tools.DownloadUtil
import com.selrenex.box.ui.cloud.activity.SearchFileActivity
import com.selrenex.box.ui.common.activity.ImageEyeActivity
import com.selrenex.box.ui.main.adapter.SearchFileAdapter
import com.selrenex.box.ui.video.activity.VLCPlayActivity
import com.selrenex.common.netlisterner.utils.DataHolder
import com.selrenex.common.tools.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchFileFragment : BaseFragment<FraSearchBinding>() {

    /**
     * Filter passed to the database search; initView sets it from the "type" argument, or to empty
     * when that is missing.
     */
    var type = ""
    lateinit var mAdapter: SearchFileAdapter
    var mList = ArrayList<CloudObjectData>()
    /**
     * The fragment reads this activity's search box and writes its result label and operation
     * view, so the cast in initView throws under any other host.
     */
    lateinit var act: SearchFileActivity

    override fun getLayoutId(): Int {
        return R.layout.fra_search
    }

    override fun initView() {
        // requireArguments throws if the fragment has no arguments bundle, so it should be built
        // through newInstance.
        type = requireArguments().getString("type", "")
        act = requireActivity() as SearchFileActivity
        setSearchAdapter()
    }

    override fun handlerData() {
    }

    /**
     * The query runs again on every resume, so results follow the text currently in the activity's
     * search box.
     */
    override fun onResume() {
        super.onResume()
        LogUtil.logd("onResume type = $type")
        getSearchFileData(act.editSearch.text.toString().trim())
        act.optView.visibility = View.GONE
    }

    override fun onPause() {
        super.onPause()
        // Clears all selections, which is why onResume can hide the operation view.
        mAdapter.setPositionAll(false)
    }

    fun setSearchAdapter() {
        mAdapter = SearchFileAdapter(mList, requireContext(), mApplication.currentIp)
        mBinding.rcv.adapter = mAdapter
        mBinding.rcv.layoutManager = LinearLayoutManager(requireContext())
        mAdapter.setOnItemClickListener { _, _, position ->
            val data = mAdapter.getItem(position)
            if (data is CloudImageData) {


                lifecycleScope.launch {
                    // Example: items are [video, image, image] and position 2 is tapped; index 0
                    // is not an image and 2 > 0, so sel drops to 1, the tapped image's place in
                    // the two-image list.
                    var sel = position
                    val list = withContext(Dispatchers.IO) {
                        val list = arrayListOf<CloudImageData>()
                        for (i in 0 until mAdapter.data.size) {
                            if (mAdapter.data[i] is CloudImageData) {
                                list.add(mAdapter.data[i] as CloudImageData)
                            } else {
                                // shift the clicked index to its place in the image-only list
                                if (position > i) sel--;
                            }
                        }
                        list
                    }

                    if (sel > mAdapter.data.size) sel = 0
                    // The image list goes through DataHolder under a key, and the viewer receives
                    // only the index.
                    DataHolder.getInstance().setData("PIC_TO_DATA", list)
                    ImageEyeActivity.startAction(requireContext(), sel)
                }
            } else if (data is CloudVideoData) {


                var path = ""
                // Uses the downloaded copy's path when DownloadUtil returns a non-empty one;
                // otherwise the database builds a path from the parent id and the name.
                val downPath = DownloadUtil.getDownloadPath(requireContext(), data)
                path = if (!TextUtils.isEmpty(downPath)) {
                    downPath
                } else {
                    N2Database.getFileAbsolutePath(data.getpId(), data.name)
                }

                lifecycleScope.launch {
                    var sel = position
                    // Same index shifting as for images, so sel points at the tapped video within
                    // videoList.
                    val videoList = withContext(Dispatchers.IO) {
                        val list = arrayListOf<CloudObjectData>()
                        for (i in 0 until mAdapter.data.size) {
                            if (mAdapter.data[i] is CloudVideoData) {
                                list.add(mAdapter.data[i])
                            } else {
                                // shift the clicked index to its place in the video-only list
                                if (position > i) sel--;
                            }
                        }
                        list
                    }
                    DataHolder.getInstance().setData("VIDEOS_TO_DATA", videoList)
                    VLCPlayActivity.startAction(requireContext(), path, data.name, sel)
                }

            }
        }
        mAdapter.setOnCheckPosition(object : SearchFileAdapter.OnCheckPos {
            override fun checkPos(position: Int) {
                // The operation view is shown whenever at least one item is selected and hidden
                // when none are.
                val count = mAdapter.getSelectCount()
                if (count == 0) {
                    act.optView.visibility = View.GONE
                } else {
                    if (mAdapter.getSelectCount() == mAdapter.data.size) {
                        act.optView.visibility = View.VISIBLE
                    } else {
                        act.optView.visibility = View.VISIBLE
                    }
                }
            }
        })
    }

    fun getSearchFileData(key: String) {
        lifecycleScope.launch {
            // Runs the query on the IO dispatcher and replaces mList with the cast result before
            // the adapter is updated on the main thread.
            mList = withContext(Dispatchers.IO) {
                N2Database.getSearchFile(key, type) as java.util.ArrayList<CloudObjectData>
            }
            mAdapter.setList(mList)
            // The label shows the number of results found.
            act.tvResult.text = "文件搜索结果(${mList.size})"
        }
    }

    companion object {
        /**
         * Stores the type in the arguments bundle, which initView reads back.
         */
        fun newInstance(type: String): SearchFileFragment {
            val args = Bundle()
            args.putString("type", type)
            val fragment = SearchFileFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
