/*
 * Shows the picture folders of the cloud store as a two-column grid and keeps that grid in step
 * with file operations and sync progress. getPicData loads the folders on an IO thread, fills the
 * adapter and toggles the empty view; pull-to-refresh, onResume, an empty operation result and a
 * successful sync all call it. OptFileView works on the adapter's selected items and gets EventBus
 * events only between onResume and onPause. The sync callback from BoxAppManage drives the title
 * progress bar and, while it is showing, the progress dialog.
 */
package com.selrenex.box.ui.mapstorage.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.selrenex.box.R
import com.selrenex.box.base.BaseFragment
import com.selrenex.box.bean.EventBean
import com.selrenex.box.boxmanager.BoxAppManage
import com.selrenex.box.boxmanager.BoxAppManageCallback
import com.selrenex.box.data.CloudObjectData
import com.selrenex.box.databinding.FraAlbumFolderBinding
import com.selrenex.box.db.N2Database
import com.selrenex.box.ui.dialog.DiffPrgsDialog
import com.selrenex.box.ui.mapstorage.adapter.AlbumAdapter
import com.selrenex.box.ui.view.OptFileView
import com.selrenex.common.tools.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class AlbumFolderFragment : BaseFragment<FraAlbumFolderBinding>() {
    /**
     * Replaced with the database result on each load and then passed to the adapter.
     */
    var mList = ArrayList<CloudObjectData>()
    private lateinit var albumAdapter: AlbumAdapter
    lateinit var skeletonScreen: SkeletonScreen
    var prgsDialog: DiffPrgsDialog? = null

    override fun getLayoutId(): Int = R.layout.fra_album_folder

    override fun initView() {
        mBinding.ttv.setTitle("相册")
        mBinding.refresh.setEnableLoadMore(false)
        // Must run before Skeleton.bind, which takes albumAdapter.
        setAdapter()
        skeletonScreen = Skeleton.bind(mBinding.rcv)
            .adapter(albumAdapter)
            .shimmer(true)       //是否开启闪光
            .angle(20)           //shimmer的倾斜角度
            .frozen(false)
            .duration(1200)      //shimmer的闪光时间
            .count(10)            //recyclerView条目个数
            .load(R.layout.item_skeleton_album)
            .build()
        mBinding.optFile.renameEnable = false
        mBinding.optFile.isFolder = true
    }

    override fun handlerData() {

    }

    override fun initClick() {
        mBinding.refresh.setOnRefreshListener {
            getPicData()
        }
        // OptFileView asks for the current selection when an operation runs, so it always sees the
        // adapter's latest checked items.
        mBinding.optFile.setObtainSelectDataListener(object : OptFileView.ObtainSelectDataListener {
            override fun getSelectData(): List<CloudObjectData> {
                return albumAdapter.getSelectData()
            }
        }, lifecycleScope)
        mBinding.optFile.setCheckCallBackListener(object : OptFileView.OnCheckCallBack {
            // An empty list reloads everything from the database; otherwise only the listed items
            // are removed locally and the operation bar is hidden.
            override fun check(list: List<CloudObjectData>, type: String) {
                if (list.size == 0){
                    getPicData()
                }else{
                    albumAdapter.data.removeAll(list)
                    mBinding.optFile.visibility = View.GONE
                    albumAdapter.notifyDataSetChanged()
                }
            }
        })
        mBinding.ttv.prgs.setOnClickListener {
            // A new dialog is only created when none is showing, so repeated taps do not stack
            // dialogs.
            if (!isDialogFragmentShowing(prgsDialog)) {
                prgsDialog = DiffPrgsDialog.newInstance()
                prgsDialog!!.show(requireActivity().supportFragmentManager, "")
            }
        }
    }

    fun setAdapter() {
        val ip: String = mApplication.currentIp
        albumAdapter = AlbumAdapter(mList, ip)
        mBinding.rcv.adapter = albumAdapter
        mBinding.rcv.layoutManager = GridLayoutManager(requireActivity(), 2, GridLayoutManager.VERTICAL, false)
        // The parent must be an AlbumFragment; the folder's mntDir and id are passed on to open
        // its pictures.
        albumAdapter.setOnItemClickListener { adapter, view, position ->
            val albumFra = parentFragment as AlbumFragment
            albumFra.toPicFragment(albumAdapter.getItem(position).mntDir!!, albumAdapter.getItem(position).id)
        }
    }

    /**
     * Receives events only while registered, that is between onResume and onPause.
     */
    @Subscribe
    fun optToData(eventBean: EventBean<Any>) {
        mBinding.optFile.optToData(eventBean)
    }

    fun getPicData() {
        lifecycleScope.launch {
            val listPicDir = withContext(Dispatchers.IO) {
                N2Database.getContainPicFolder()
            }
            // The view work below runs on the main thread after the IO load.
            mList = listPicDir as ArrayList<CloudObjectData>
            // With no folders, the title's right action is hidden and the empty view is shown
            // instead.
            if (mList.isEmpty()) {
                mBinding.ttv.tvRight.visibility = View.GONE
                mBinding.llEmpty.visibility = View.VISIBLE
            } else {
                mBinding.ttv.tvRight.visibility = View.VISIBLE
                mBinding.llEmpty.visibility = View.GONE
            }
            // Ends the refresh animation whether or not a pull started this load.
            mBinding.refresh.finishRefresh()
            albumAdapter.setList(mList)
        }
    }

    override fun onResume() {
        super.onResume()
        LogUtil.logd("onResume")
        getPicData()
        // EventBus throws if a subscriber registers twice, so the check guards repeated resumes.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
        // Hidden until the first progress report of a sync arrives.
        mBinding.ttv.prgs.visibility = View.GONE
        // Installed again on every resume, and the fragment's views are updated from it.
        BoxAppManage.setBoxAppManageCallback(object : BoxAppManageCallback {
            override fun fsDiffLoading(state: BoxAppManageCallback.CallbackState, percent: Int) {
                // View updates go through lifecycleScope on Main, so they stop once the fragment
                // is destroyed.
                lifecycleScope.launch(Dispatchers.Main) {
                    mBinding.ttv.prgs.visibility = View.VISIBLE
                    mBinding.ttv.prgs.progress = percent
                    if (isDialogFragmentShowing(prgsDialog)) {
                        prgsDialog!!.mBinding.prgs.progress = percent
                        prgsDialog!!.mBinding.tvTips.text = "云盘文件同步中"

                    }
                }
            }

            override fun fsDiffFinish(state: BoxAppManageCallback.CallbackState, msg: String?, flag: String) {
                lifecycleScope.launch(Dispatchers.Main) {
                    LogUtil.logd("同步完毕 " + msg)
                    // On success the bar hides, the dialog closes and the grid reloads. On failure
                    // the bar stays visible in red and the open dialog switches to failure text
                    // and a retry label.
                    if (state === BoxAppManageCallback.CallbackState.SUCCESSED) {
                        mBinding.ttv.prgs.visibility = View.GONE
                        if (isDialogFragmentShowing(prgsDialog))
                            prgsDialog!!.dismiss()
                        getPicData()
                    } else {
                        mBinding.ttv.prgs.progressColor = getResColor(R.color.color_FF625F)
                        if (isDialogFragmentShowing(prgsDialog)) {
                            prgsDialog!!.mBinding.prgs.progressColor = getResColor(R.color.color_FF625F)
                            prgsDialog!!.mBinding.tvTips.text = "云盘文件同步失败"
                            prgsDialog!!.mBinding.tvConfirm.text = "重新刷新"
                            prgsDialog!!.mBinding.tvConfirm.helper.backgroundColorNormal = getResColor(R.color.color_FF625F)
                        }
                    }
                }
            }

            // Run-state reports are not used by this screen.
            override fun appRunState(callbackState: BoxAppManageCallback.CallbackState, runState: String, msg: String?, params: Any?) {

            }

        })
    }

    override fun onPause() {
        super.onPause()
        LogUtil.logd("onPause")
        // Pairs with the register call in onResume.
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        fun newInstance(): AlbumFolderFragment {
            // No arguments are needed; the empty bundle only gives the fragment an arguments
            // object.
            val args = Bundle()
            val fragment = AlbumFolderFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
