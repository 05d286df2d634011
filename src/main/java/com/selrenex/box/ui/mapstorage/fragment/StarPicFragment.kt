/*
 * Shows starred pictures from the local database in a four-column grid, with a skeleton
 * placeholder while they load, a select-all toggle in the title bar and an operation bar for the
 * picked items. On each resume, getData reads N2Database.getLabelList on the IO dispatcher, waits,
 * hides the skeleton and then sets the empty view and the adapter. The same resume also installs a
 * BoxAppManage callback whose sync progress drives the title progress bar and DiffPrgsDialog, and
 * a successful sync reloads the grid. The MQTT and task callbacks show toasts for copy, move and
 * rename, while remove, move-out and trash results call removeAdapterData. That call drops the
 * items in removeList, the selection OptFileView last reported through its check callback.
 */
package com.selrenex.box.ui.mapstorage.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import asynctaskmanager.Asynctaskmanager
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.selrenex.box.R
import com.selrenex.box.base.BaseFragment
import com.selrenex.box.bean.EventBean
import com.selrenex.box.boxmanager.BoxAppManage
import com.selrenex.box.boxmanager.BoxAppManageCallback
import com.selrenex.box.data.CloudFileData
import com.selrenex.box.data.CloudObjectData
import com.selrenex.box.data.entity.OptTaskEntity
import com.selrenex.box.databinding.FraStarPicBinding
import com.selrenex.box.db.N2Database
import com.selrenex.box.mqtt.MqttMsgCallback
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.common.activity.ImageEyeActivity
import com.selrenex.box.ui.dialog.DiffPrgsDialog
import com.selrenex.box.ui.mapstorage.activity.MapStorageActivity
import com.selrenex.box.ui.mapstorage.adapter.StartPicAdapter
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

class StarPicFragment : BaseFragment<FraStarPicBinding>() {
    lateinit var act: MapStorageActivity
    /**
     * getData replaces this reference with a fresh list on each load and passes it to the adapter
     * through setList; the adapter is first built with the initial empty list.
     */
    var dataList = ArrayList<CloudFileData>()
    var prgsDialog: DiffPrgsDialog? = null
    lateinit var skeletonScreen: SkeletonScreen
    private lateinit var dateAdapter: StartPicAdapter
    /**
     * Only a non-empty report from OptFileView overwrites this, so an empty report keeps the
     * previous selection for the next removeAdapterData.
     */
    var removeList: List<CloudObjectData> = ArrayList()

    override fun getLayoutId()= R.layout.fra_star_pic

    override fun initView() {
        // Registered once per view creation and unregistered in onDestroy.
        EventBus.getDefault().register(this)
        mBinding.ttv.setTitle("收藏")
        mBinding.refresh.setEnableLoadMore(false)
        // Must run before the skeleton is bound, because Skeleton.bind takes dateAdapter, which is
        // lateinit until setAdapter assigns it.
        setAdapter()
        // While shown, the grid holds 32 shimmering item_skeleton_select_pic placeholders; hide()
        // puts dateAdapter back.
        skeletonScreen = Skeleton.bind(mBinding.rcv)
            .adapter(dateAdapter)
            .shimmer(true)
            .angle(20)
            .frozen(false)
            .duration(1200)
            .count(32)
            .load(R.layout.item_skeleton_select_pic)
            .build()
        initListener()
    }

    override fun handlerData() {

    }

    companion object {
        fun newInstance(): StarPicFragment {
            val args = Bundle()
            val fragment = StarPicFragment()
            fragment.setArguments(args)
            return fragment
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-registered on each resume so MQTT task results reach this fragment while it is in
        // front.
        mApplication.setMqttMsgCallback(this)
        LogUtil.logd("onResume")
        // Reloading on every resume refreshes the grid after returning from ImageEyeActivity or
        // another screen.
        getData()
        mBinding.ttv.prgs.visibility = View.GONE
        // Each resume installs a new anonymous callback object with BoxAppManage.
        BoxAppManage.setBoxAppManageCallback(object : BoxAppManageCallback {

            override fun fsDiffFinish(state: BoxAppManageCallback.CallbackState, msg: String?, flag: String) {
                // UI work is launched on Main through lifecycleScope, so it is dropped once the
                // fragment's lifecycle is destroyed.
                lifecycleScope.launch(Dispatchers.Main) {
                    LogUtil.logd("同步完毕 $msg")
                    // On success the bar is hidden, the dialog is dismissed and the list reloads;
                    // on failure the bar and the dialog turn red and stay visible, with the
                    // dialog's text changed to failure and retry wording.
                    if (state == BoxAppManageCallback.CallbackState.SUCCESSED) {
                        mBinding.ttv.prgs.visibility = View.GONE
                        if (isDialogFragmentShowing(prgsDialog))
                            prgsDialog!!.dismiss()
                        getData()
                    } else {
                        mBinding.ttv.prgs.setProgressColor(getResColor(R.color.color_FF625F))
                        if (isDialogFragmentShowing(prgsDialog)) {
                            prgsDialog!!.mBinding.prgs.setProgressColor(getResColor(R.color.color_FF625F))
                            prgsDialog!!.mBinding.tvTips.text = "云盘文件同步失败"
                            prgsDialog!!.mBinding.tvConfirm.text = "重新刷新"
                            prgsDialog!!.mBinding.tvConfirm.helper.setBackgroundColorNormal(
                                getResColor(R.color.color_FF625F)
                            )
                        }
                    }
                }
            }

            // Each update shows the title bar and sets it to the percent, for example 45 moves the
            // bar to 45, and the same value is mirrored into the dialog if it is showing.
            override fun fsDiffLoading(state: BoxAppManageCallback.CallbackState, percent: Int) {
                lifecycleScope.launch(Dispatchers.Main) {
                    mBinding.ttv.prgs.visibility = View.VISIBLE
                    mBinding.ttv.prgs.progress = percent
                    if (isDialogFragmentShowing(prgsDialog)) {
                        prgsDialog!!.mBinding.prgs.progress = percent
                        prgsDialog!!.mBinding.tvTips.text = "云盘文件同步中"
                    }
                }
            }

            override fun appRunState(
                callbackState: BoxAppManageCallback.CallbackState,
                runState: String,
                msg: String?,
                params: Any?
            ) {

            }
        })
    }

    override fun onPause() {
        super.onPause()
        LogUtil.logd("onPause")
    }

    fun getData() {
        lifecycleScope.launch {
            skeletonScreen.show()
            // The result is cast to ArrayList; any other List implementation would throw
            // ClassCastException here.
            dataList = withContext(Dispatchers.IO) {
                N2Database.getLabelList() as ArrayList<CloudFileData>
            }
            // The pause runs after the query finishes, so the skeleton stays up for the load time
            // plus 1200 ms, matching its shimmer duration.
            delay(1200)
            skeletonScreen.hide()
            // An empty result hides the select-all button and the operation bar; otherwise the
            // button is reset to the select-all label.
            if (dataList.isEmpty()) {
                mBinding.ttv.tvRight.visibility = View.INVISIBLE
                mBinding.llEmpty.visibility = View.VISIBLE
                mBinding.optFile.visibility = View.GONE
            } else {
                mBinding.ttv.tvRight.text = "全选"
                mBinding.ttv.tvRight.visibility = View.VISIBLE
                mBinding.llEmpty.visibility = View.GONE
            }
            // Stops the pull-to-refresh spinner on both branches.
            mBinding.refresh.finishRefresh()
            dateAdapter.setList(dataList)
        }
    }

    @Subscribe
    fun optToData(eventBean: EventBean<Any>) {
        // launchWhenResumed holds events that arrive while paused until the fragment resumes
        // again.
        lifecycleScope.launchWhenResumed {
            mBinding.optFile.optToData(eventBean)
        }
    }

    fun initListener() {
        mBinding.refresh.setOnRefreshListener {
            getData()
            mBinding.optFile.visibility = View.GONE
        }
        // Opens at most one progress dialog; a tap while it is showing does nothing.
        mBinding.ttv.prgs.setOnClickListener {
            if (!isDialogFragmentShowing(prgsDialog)) {
                prgsDialog = DiffPrgsDialog.newInstance()
                prgsDialog!!.show(requireActivity().supportFragmentManager, "")
            }
        }
        mBinding.optFile.setCheckCallBackListener(object : OptFileView.OnCheckCallBack {
            override fun check(list: List<CloudObjectData>, type: String) {
                if (list.isNotEmpty()) {
                    removeList = list
                }
            }
        })
        mBinding.ttv.tvRight.setOnClickListener {
            // The toggle reads its own label: the select-all text means select everything next, so
            // changing that string here or in getData breaks the toggle.
            val flag = mBinding.ttv.tvRight.text.equals("全选")
            if (flag) {
                mBinding.ttv.tvRight.text = "全不选"
                dateAdapter.setPositionAll(true)
                mBinding.optFile.visibility = View.VISIBLE
            } else {
                mBinding.ttv.tvRight.text = "全选"
                dateAdapter.setPositionAll(false)
                mBinding.optFile.visibility = View.GONE
            }
        }
    }

    fun setAdapter() {
        val baseUrl = mApplication.currentIp
        dateAdapter = StartPicAdapter(dataList, baseUrl)
        mBinding.rcv.adapter = dateAdapter
        // Four columns per row.
        mBinding.rcv.layoutManager = GridLayoutManager(requireContext(), 4)
        dateAdapter.setOnItemClickListener { adapter, view, position ->
            DataHolder.getInstance().setData("PIC_TO_DATA", dateAdapter.data)
            ImageEyeActivity.startAction(requireContext(), position)
        }
        dateAdapter.setOnCheckPosition(object : StartPicAdapter.OnCheckPos {
            // Recomputed from the selection count; with 32 items, 0 selected hides the bar, 5
            // selected shows it with the select-all label, and 32 selected shows it with the
            // deselect-all label.
            override fun checkPos(position: Int) {
                val size = dateAdapter.getSelectCount()
                if (size == 0) {
                    mBinding.optFile.visibility = View.GONE
                    mBinding.ttv.tvRight.text = "全选"
                } else {
                    if (size == dateAdapter.data.size) {
                        mBinding.optFile.visibility = View.VISIBLE
                        mBinding.ttv.tvRight.text = "全不选"
                    } else {
                        mBinding.optFile.visibility = View.VISIBLE
                        mBinding.ttv.tvRight.text = "全选"
                    }
                }
            }
        })
        // OptFileView pulls the current selection from the adapter when it needs it and is given
        // lifecycleScope for its own work.
        mBinding.optFile.setObtainSelectDataListener(object : OptFileView.ObtainSelectDataListener {
            override fun getSelectData(): List<CloudObjectData> {

                return dateAdapter.getSelectData()
            }
        }, lifecycleScope)

    }

    override fun mqttOfflineTaskCallback(
        state: MqttMsgCallback.CallbackState,
        taskInfo: Offlinetask.taskinfo,
        optTask: OptTaskEntity?,
        msg: String
    ) {
        // Failures only show msg; a success without an optTask is ignored.
        if (state == MqttMsgCallback.CallbackState.FAILED) {
            lifecycleScope.launch(Dispatchers.Main) {
                ReminderToast.show(requireActivity(), msg)
            }
            return
        }
        if (optTask == null) {
            return
        }
        // REMOVE and EMOVE both drop the picked items from the grid, while COPY and MOVE only show
        // a toast.
        when (taskInfo.cmd) {
            Offlinetask.taskinfo.cmd_e.COPY -> {
                lifecycleScope.launch(Dispatchers.Main) {
                    ReminderToast.show(requireActivity(), "复制成功")
                }
            }
            Offlinetask.taskinfo.cmd_e.MOVE -> {
                lifecycleScope.launch(Dispatchers.Main) {
                    ReminderToast.show(requireActivity(), "操作成功")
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

    override fun mqttTaskCallback(
        state: MqttMsgCallback.CallbackState,
        taskInfo: Asynctaskmanager.taskinfo,
        optTaskEntity: OptTaskEntity,
        msg: String
    ) {
        // The base handling runs first, before this fragment's toasts and removals.
        super.mqttTaskCallback(state, taskInfo, optTaskEntity, msg)
        if (state == MqttMsgCallback.CallbackState.FAILED) {
            lifecycleScope.launch(Dispatchers.Main) {
                ReminderToast.show(requireActivity(), msg)
            }
            return
        }
        when (taskInfo.cmd) {
            Asynctaskmanager.taskinfo.cmd_e.COPY -> {
                lifecycleScope.launch(Dispatchers.Main) {
                    ReminderToast.show(requireActivity(), "复制成功")
                }
            }
            Asynctaskmanager.taskinfo.cmd_e.MOVE -> {
                lifecycleScope.launch(Dispatchers.Main) {
                    ReminderToast.show(requireActivity(), "操作成功")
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

    override fun taskCallback(state: MqttMsgCallback.CallbackState, optTask: OptTaskEntity, msg: String) {
        if (state == MqttMsgCallback.CallbackState.FAILED) {
            lifecycleScope.launch(Dispatchers.Main) {
                ReminderToast.show(requireActivity(), msg)
            }
            return
        }
        // Only "RENAME" and "TRASHIN" are handled; any other cmd is ignored.
        when (optTask.cmd) {
            "RENAME" -> {
                lifecycleScope.launch(Dispatchers.Main) {
                    ReminderToast.show(requireActivity(), "操作成功")
                }
            }
            "TRASHIN" -> {
                removeAdapterData()
            }
        }
    }

    /**
     * Removes every adapter item equal to an entry of removeList, hides the operation bar, redraws
     * the whole grid and shows the empty view when nothing is left.
     */
    fun removeAdapterData() {
        lifecycleScope.launch {
            dateAdapter.data.removeAll(removeList)
            mBinding.optFile.visibility = View.GONE
            dateAdapter.notifyDataSetChanged()
            if (dateAdapter.data.isEmpty()) {
                mBinding.llEmpty.visibility = View.VISIBLE
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Pairs with the registration in initView.
        EventBus.getDefault().unregister(this)
    }
}
