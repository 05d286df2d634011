/*
 * Shows the pictures of one folder, read from the local database, in a four-column grid, where the
 * user can select items and run file operations through an OptFileView panel. newInstance stores
 * the folder id and directory as arguments. initView reads them back, builds the adapter,
 * listeners and skeleton, and registers with EventBus. onResume reloads the list every time and
 * registers this fragment as the MQTT message callback. The selection count drives the title's
 * right-hand label and whether the panel is shown. When a remove or trash task succeeds, the items
 * the panel last reported in removeList are dropped from the adapter.
 */
package com.selrenex.box.ui.mapstorage.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import asynctaskmanager.Asynctaskmanager

import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.selrenex.box.R
import com.selrenex.box.base.BaseFragment
import com.selrenex.box.bean.EventBean
import com.selrenex.box.data.CloudImageData
import com.selrenex.box.data.CloudObjectData
import com.selrenex.box.data.entity.OptTaskEntity
import com.selrenex.box.databinding.FraAlbumPicBinding
import com.selrenex.box.db.N2Database
import com.selrenex.box.mqtt.MqttMsgCallback
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.common.activity.ImageEyeActivity
import com.selrenex.box.ui.dialog.UpSelectDialog
import com.selrenex.box.ui.mapstorage.adapter.TimelineAllAdapter
import com.selrenex.box.ui.view.OptFileView
import com.selrenex.common.netlisterner.utils.DataHolder
import com.selrenex.common.tools.LogUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import offlinetask.Offlinetask

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class AlbumPicFragment : BaseFragment<FraAlbumPicBinding>() {

    /**
     * Created in setAdapter, so initListener and the skeleton setup must run after it; initView
     * keeps that order.
     */
    private lateinit var mAdapter: TimelineAllAdapter

    //文件夹id
    var mFolderId: Long = 0
    /**
     * Bound in initView and used by getData, so getData must not run before initView.
     */
    lateinit var skeletonScreen: SkeletonScreen
    /**
     * Replaced with a fresh list on every getData rather than filled in place.
     */
    private var mImageList = ArrayList<CloudImageData>()

    var mDir: String = ""
    /**
     * Holds the last non-empty selection the panel reported through its check callback;
     * removeAdapterData deletes exactly these items.
     */
    var removeList: List<CloudObjectData> = ArrayList()


    companion object {
        // The bundle keys must match the ones initView reads back.
        fun newInstance(mDir: String, mFolderId: Long): AlbumPicFragment =
            AlbumPicFragment().apply {
                arguments = Bundle().apply {
                    putLong("mFolderId", mFolderId)
                    putString("mDir", mDir)
                }
            }
    }

    override fun getLayoutId(): Int {
        return R.layout.fra_album_pic
    }

    override fun initView() {
        mBinding.ttv.setTitle("相册")
        // Only pull-to-refresh stays enabled, and it reloads through getData.
        mBinding.refresh.setEnableLoadMore(false)
        // The isRegistered check is needed because EventBus throws if the same subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // A missing argument gives null, which toString turns into the text "null" instead of an
        // empty string.
        mDir = requireArguments().getString("mDir").toString()
        mFolderId = requireArguments().getLong("mFolderId")
        setAdapter()
        initListener()

        // Shows 32 placeholder cells over the real adapter until hide; it needs mAdapter, so it is
        // built after setAdapter.
        skeletonScreen = Skeleton.bind(mBinding.rcv)
            .adapter(mAdapter)
            .shimmer(true)
            .angle(20)
            .frozen(false)
            .duration(1200)
            .count(32)
            .load(R.layout.item_skeleton_select_pic)
            .build()

    }

    override fun handlerData() {

    }

    fun initListener() {
        mBinding.refresh.setOnRefreshListener {
            getData()
        }

        mBinding.ttv.imgBack.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        // Example with 12 items: 0 selected hides the panel and shows "全选", 12 selected shows
        // "全不选", and 5 selected shows the panel with "全选". An empty list takes the first branch.
        mAdapter.setOnCheckPosition(object : TimelineAllAdapter.OnCheckPos {
            override fun checkPos(position: Int) {
                val count = mAdapter.getSelectCount()
                if (count == 0) {
                    mBinding.optFile.visibility = View.GONE
                    mBinding.ttv.tvRight.text = "全选"
                } else if (count == mAdapter.data.size) {
                    mBinding.optFile.visibility = View.VISIBLE
                    mBinding.ttv.tvRight.text = "全不选"
                } else {
                    mBinding.optFile.visibility = View.VISIBLE
                    mBinding.ttv.tvRight.text = "全选"
                }
            }
        })
        mBinding.imgAdd.setOnClickListener {

            // A null or empty path ends in a toast; otherwise a slash is appended, so "/a/b"
            // becomes "/a/b/" before it goes to the upload dialog.
            var path = N2Database.getFolderPath(mFolderId.toString())
            if (!TextUtils.isEmpty(path)) {
                path += "/"
                UpSelectDialog.newInstance(false, path)
                    .show(requireActivity().supportFragmentManager, "upSelectDialogMain")
            } else {
                ReminderToast.show(requireActivity(), "路径获取失败")
            }
        }

        // The panel pulls the current selection through this listener when it needs it and runs
        // its work in this fragment's lifecycleScope.
        mBinding.optFile.setObtainSelectDataListener(object :
            OptFileView.ObtainSelectDataListener {
            override fun getSelectData(): List<CloudObjectData> {
                return mAdapter.getSelectData()
            }
        }, lifecycleScope)

        mBinding.optFile.setCheckCallBackListener(object : OptFileView.OnCheckCallBack {
            override fun check(list: List<CloudObjectData>, type: String) {
                // An empty report is ignored, so removeList keeps the previous selection.
                if (list.size == 0) {
                    return
                }
                removeList = list
            }
        })

        mBinding.ttv.tvRight.visibility = View.VISIBLE
        mBinding.ttv.tvRight.text = "全选"
        mBinding.ttv.tvRight.setOnClickListener {
            // The label text itself is the toggle state; checkPos keeps it in step after single
            // taps.
            val equals = mBinding.ttv.tvRight.text == "全选"
            if (equals) {
                mBinding.ttv.tvRight.text = "全不选"
                mAdapter.setPositionAll(true)
                mBinding.optFile.visibility = View.VISIBLE
            } else {
                mBinding.ttv.tvRight.text = "全选"
                mAdapter.setPositionAll(false)
                mBinding.optFile.visibility = View.GONE
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        LogUtil.logd("onHiddenChanged = $hidden")
    }

    override fun onResume() {
        super.onResume()
        getData()
        LogUtil.logd("onResume")
        // Registering on every resume makes task results reach this fragment while it is in front.
        mApplication.setMqttMsgCallback(this)
    }

    /**
     * 设置适配器
     */

    fun setAdapter() {
        val currentIp = mApplication.currentIp
        // The adapter starts with mImageList; later loads hand it new lists through setList.
        mAdapter = TimelineAllAdapter(mImageList, currentIp)
        mBinding.rcv.adapter = mAdapter
        mBinding.rcv.layoutManager =
            GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false)


        // The viewer gets the adapter's whole current list under "PIC_TO_DATA", and position
        // indexes into that same list.
        mAdapter.setOnItemClickListener { _, _, position ->
            val instance = DataHolder.getInstance()
            instance.setData("PIC_TO_DATA", mAdapter.data)
            ImageEyeActivity.startAction(requireContext(), position)

        }

    }

    /**
     * Shows the skeleton, queries the database on the IO dispatcher, then updates the empty view
     * and adapter on the main thread. The panel is hidden, and after a 1200 ms delay, matching the
     * shimmer duration, the skeleton is hidden and the refresh spinner stopped.
     */
    fun getData() {
        lifecycleScope.launch {
            skeletonScreen.show()
            mImageList = withContext(Dispatchers.IO) {
                N2Database.getPicFolderFile(mFolderId) as ArrayList<CloudImageData>
            }
            mBinding.llEmpty.visibility = if (mImageList.isEmpty()) View.VISIBLE else View.GONE
            mAdapter.setList(mImageList)
            mBinding.optFile.visibility = View.GONE
            delay(1200)
            skeletonScreen.hide()
            mBinding.refresh.finishRefresh()
        }
    }

    /**
     * With EventBus's default posting mode, this runs on the thread that posts. launchWhenResumed
     * holds the handling until the fragment is resumed.
     */
    @Subscribe
    fun optToData(eventBean: EventBean<Any>) {
        lifecycleScope.launchWhenResumed {
            mBinding.optFile.optToData(eventBean)
        }
    }

    /**
     * A failure shows the message and stops. MOVE and COPY show a toast, while REMOVE and EMOVE
     * drop the removeList items; other commands are ignored. Toasts launch on Main so they run on
     * the main thread whichever thread delivers the callback.
     */
    override fun mqttOfflineTaskCallback(
        state: MqttMsgCallback.CallbackState,
        taskInfo: Offlinetask.taskinfo,
        optTask: OptTaskEntity?,
        msg: String
    ) {
        if (state == MqttMsgCallback.CallbackState.FAILED) {
            lifecycleScope.launch(Dispatchers.Main) {
                ReminderToast.show(requireActivity(), msg)
            }
            return
        }
        when (taskInfo.cmd) {
            Offlinetask.taskinfo.cmd_e.MOVE -> {
                lifecycleScope.launch(Dispatchers.Main) {
                    ReminderToast.show(mApplication, "操作成功")
                }
            }
            Offlinetask.taskinfo.cmd_e.COPY -> {
                lifecycleScope.launch(Dispatchers.Main) {
                    ReminderToast.show(mApplication, "复制成功")
                }
            }
            Offlinetask.taskinfo.cmd_e.REMOVE -> {
                removeAdapterData()

            }
            Offlinetask.taskinfo.cmd_e.EMOVE -> {
                removeAdapterData()
            }
            else -> {}


        }
    }

    /**
     * Same dispatch as the offline-task callback, applied to Asynctaskmanager commands after the
     * base class has handled the call.
     */
    override fun mqttTaskCallback(
        state: MqttMsgCallback.CallbackState,
        taskInfo: Asynctaskmanager.taskinfo,
        optTaskEntity: OptTaskEntity,
        msg: String
    ) {
        super.mqttTaskCallback(state, taskInfo, optTaskEntity, msg)
        if (state == MqttMsgCallback.CallbackState.FAILED) {
            lifecycleScope.launch(Dispatchers.Main) {
                ReminderToast.show(requireActivity(), msg)
            }
            return
        }

        when (taskInfo.cmd) {
            Asynctaskmanager.taskinfo.cmd_e.MOVE -> {
                lifecycleScope.launch(Dispatchers.Main) {
                    ReminderToast.show(mApplication, "操作成功")
                }
            }
            Asynctaskmanager.taskinfo.cmd_e.COPY -> {
                lifecycleScope.launch(Dispatchers.Main) {
                    ReminderToast.show(mApplication, "复制成功")
                }
            }
            Asynctaskmanager.taskinfo.cmd_e.REMOVE -> {
                removeAdapterData()

            }
            Asynctaskmanager.taskinfo.cmd_e.EMOVE -> {
                removeAdapterData()
            }
            else -> {}


        }
    }

    /**
     * The command is matched as a string: "TRASHIN" removes the removeList items and "RENAME"
     * shows a toast. "TRASHOUT" and any other command do nothing.
     */
    override fun taskCallback(
        state: MqttMsgCallback.CallbackState,
        optTask: OptTaskEntity,
        msg: String
    ) {
        if (state == MqttMsgCallback.CallbackState.FAILED) {
            lifecycleScope.launch(Dispatchers.Main) {
                ReminderToast.show(requireActivity(), msg)
            }
            return
        }
        when (optTask.cmd) {
            "TRASHIN" -> {
                removeAdapterData()
            }

            "TRASHOUT" -> {

            }

            "RENAME" -> {

                lifecycleScope.launch(Dispatchers.Main) {
                    ReminderToast.show(requireActivity(), "操作成功")
                }
            }

            else -> {}

        }
    }

    /**
     * Runs in lifecycleScope so the adapter list changes on the main thread. removeAll matches
     * items by equals, and notifyDataSetChanged then redraws the whole grid.
     */
    fun removeAdapterData() {
        lifecycleScope.launch {
            mAdapter.data.removeAll(removeList)
            mBinding.optFile.visibility = View.GONE
            mAdapter.notifyDataSetChanged()
        }
    }


    /**
     * Undoes the EventBus registration made in initView and releases the panel.
     */
    override fun onDestroy() {
        super.onDestroy()
        mBinding.optFile.unregister()
        EventBus.getDefault().unregister(this)
    }

}
