/*
 * Shows every cloud picture in one four-column grid grouped under section headers, and manages a
 * selection mode for batch file operations. Loading shows a shimmer skeleton, asks N2Database for
 * the data and receives the list and the total count back through mHandler on the main thread.
 * Long-pressing enters selection mode, where the title bar's right label and the OptFileView panel
 * track the selection. Task callbacks then drop the entries recorded in removeList. They also set
 * the activity's day, month and year change flags, and this tab reloads in onResume when the
 * activity's changeFlagAll is set.
 */
package com.selrenex.box.ui.mapstorage.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import asynctaskmanager.Asynctaskmanager
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.selrenex.box.R
import com.selrenex.box.base.BaseFragment
import com.selrenex.box.bean.EventBean
import com.selrenex.box.data.CloudImageData
import com.selrenex.box.data.CloudImageMapData
import com.selrenex.box.data.CloudObjectData
import com.selrenex.box.data.entity.OptTaskEntity
import com.selrenex.box.databinding.FraTimelineAllBinding
import com.selrenex.box.db.N2Database
import com.selrenex.box.mqtt.MqttMsgCallback
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.common.activity.ImageEyeActivity
import com.selrenex.box.ui.mapstorage.activity.MapStorageActivity
import com.selrenex.box.ui.mapstorage.adapter.GridSectionAverageGapItemDecoration
import com.selrenex.box.ui.mapstorage.adapter.TimelineAllSectionAdapter
import com.selrenex.box.ui.view.OptFileView
import com.selrenex.common.netlisterner.utils.DataHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import offlinetask.Offlinetask
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class TimelineAllFragment : BaseFragment<FraTimelineAllBinding>() {

    companion object {
        fun newInstance(): TimelineAllFragment {
            val args = Bundle()
            val fragment = TimelineAllFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var timelineFragment: TimelineFragment

    private lateinit var act: MapStorageActivity

    var mAdapter: TimelineAllSectionAdapter? = null

    var type = 0

    private var mList: ArrayList<CloudImageMapData> = arrayListOf()

    override fun getLayoutId(): Int = R.layout.fra_timeline_all

    lateinit var skeletonScreen: SkeletonScreen

    /**
     * Adapter position of the last picture tapped for preview; headers are counted in it.
     */
    var jumpIndex = 0

    /**
     * Total picture count, taken from arg1 of a TIMELINE_ALL_CLOUNT message; shown as the
     * denominator in the select-all label.
     */
    var picCount = 0

    override fun initView() {
        timelineFragment = parentFragment as TimelineFragment
        act = requireActivity() as MapStorageActivity

        mBinding.refresh.setEnableLoadMore(false)

        setAdapter()

        // Skeleton binds mAdapter, so setAdapter must run first. It shows 30 shimmering
        // placeholder rows until mHandler hides it when the real list arrives.
        skeletonScreen = Skeleton.bind(mBinding.rcv)
            .adapter(mAdapter)
            .shimmer(true)
            .angle(20)
            .frozen(false)
            .duration(1200)
            .count(30)
            .load(R.layout.item_skeleton_timeline_all_section)
            .build()
    }

    /**
     * First load: fetches the data and starts outside selection mode, with the panel hidden and
     * the right label invisible.
     */
    override fun handlerData() {
        getLimitData()

        mBinding.optFile.setVisibility(View.GONE)
        timelineFragment.getTTV().getTvRight().setVisibility(View.INVISIBLE)
        mAdapter?.isShowSelected = false
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Entries touched by the latest operation; removeAdapterData removes exactly these objects
     * from the grid.
     */
    var removeList: List<CloudObjectData> = arrayListOf()
    override fun onResume() {
        super.onResume()

        mApplication.setMqttMsgCallback(this)

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // Another screen sets changeFlagAll to ask for a reload. Clearing it first means one
        // request gives one reload.
        if (act.changeFlagAll) {
            act.changeFlagAll = false

            getLimitData()

            mBinding.optFile.setVisibility(View.GONE)
            timelineFragment.getTTV().getTvRight().setVisibility(View.INVISIBLE)
            mAdapter?.isShowSelected = false
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun initClick() {
        // Pull-to-refresh also leaves selection mode before reloading, so no selection survives
        // into the new list.
        mBinding.refresh.setOnRefreshListener {
            mBinding.optFile.setVisibility(View.GONE)
            timelineFragment.getTTV().getTvRight().setVisibility(View.GONE)
            mAdapter?.isShowSelected = false

            getLimitData()
        }

        // 获取操作区数据
        mBinding.optFile.setObtainSelectDataListener(object : OptFileView.ObtainSelectDataListener {
            override fun getSelectData(): List<CloudObjectData> {
                return mAdapter?.getSelectData()!!
            }
        }, lifecycleScope)
        // 记录操作涉及的条目，供之后从列表中移除
        mBinding.optFile.setCheckCallBackListener(object : OptFileView.OnCheckCallBack {

            override fun check(list: List<CloudObjectData>, type: String) {
                // An empty list keeps the previous removeList instead of clearing it.
                if (list.isNotEmpty()) {
                    removeList = list
                }
            }

        })

        mAdapter?.setOnCheckPosition(object : TimelineAllSectionAdapter.OnCheckPos {
            override fun checkPos(position: Int) {
                // The label follows the count. With 0 selected, the panel hides and the tabs
                // return. When every adapter entry is selected, the label offers to clear the
                // selection. Otherwise it offers to select all, and shows count/picCount either
                // way.
                val count = mAdapter?.getSelectCount()
                timelineFragment.getTTV().getTvRight().visibility = View.VISIBLE
                if (count == 0) {
                    mBinding.optFile.setVisibility(View.GONE)
                    timelineFragment.getTTV().getTvRight().text = "全选"
                    timelineFragment.getTab().setVisibility(View.VISIBLE)
                } else if (count == mAdapter?.data?.size) {
                    mBinding.optFile.setVisibility(View.VISIBLE)
                    timelineFragment.getTTV().getTvRight().text = "全不选(${count}/${picCount})"
                    timelineFragment.getTab().setVisibility(View.GONE)
                } else {
                    mBinding.optFile.setVisibility(View.VISIBLE)
                    timelineFragment.getTTV().getTvRight().text = "全选(${count}/${picCount})"
                    timelineFragment.getTab().setVisibility(View.GONE)
                }
            }
        })

        timelineFragment.getTTV().getTvRight().setOnClickListener {
            // Any label starting with "全选", with or without a count, selects everything; any
            // other label clears the selection.
            if (timelineFragment.getTTV().getTvRight().text.startsWith("全选")) {
                mAdapter?.setPositionAll(true)
                val count = mAdapter?.getSelectCount()
                timelineFragment.getTTV().getTvRight().text = "全不选(${count}/${picCount})"
                mBinding.optFile.setVisibility(View.VISIBLE)
                timelineFragment.getTab().setVisibility(View.GONE)
            } else {
                timelineFragment.getTTV().getTvRight().text = "全选"
                mAdapter?.setPositionAll(false)
                mBinding.optFile.setVisibility(View.GONE)
                timelineFragment.getTab().setVisibility(View.VISIBLE)
            }
        }
    }

    fun setAdapter() {
        // Four columns, with a 10f horizontal and vertical gap between items and 0f for the two
        // remaining sides.
        mBinding.rcv.layoutManager = GridLayoutManager(requireContext(), 4)
        mBinding.rcv.addItemDecoration(
            GridSectionAverageGapItemDecoration(
                10.0f,
                10.0f,
                0.0f,
                0.0f
            )
        )

        var ip = mApplication.currentIp

        mAdapter = TimelineAllSectionAdapter(mList, ip)
        mBinding.rcv.adapter = mAdapter

        val sectionAdapter = mAdapter

        // A long press only enters selection mode and sets the label to plain "全选". Returning true
        // consumes the event, so no click follows it.
        sectionAdapter?.setOnItemLongClickListener { adapter, view, position ->
            if (!sectionAdapter.isShowSelected) {
                sectionAdapter.setOpt(true)
                timelineFragment.getTTV().getTvRight().visibility = View.VISIBLE
                timelineFragment.getTTV().getTvRight().text = "全选"
            }
            true
        }

        sectionAdapter?.setOnItemClickListener { baseAdapter, view, position ->
            if (sectionAdapter.isShowSelected) {
                return@setOnItemClickListener
            }

            val mySection = mAdapter?.getItem(position)!!

            var pos = position

            // Header taps do nothing. A picture tap opens the full-screen viewer over all
            // pictures, with headers left out.
            if (!mySection.isHead()) {
                jumpIndex = position

                lifecycleScope.launch {
                    // files：从此地传递过去的参与做大预览的图片
                    val files = withContext(Dispatchers.IO) {
                        val files = arrayListOf<CloudImageData>()
                        var index = 0
                        sectionAdapter.data.forEach {

                            if (!it.isHead()) {
                                files.add(it.getObject() as CloudImageData)
                            } else {
                                // Each header before the tapped position shifts the picture index
                                // down by one. Example: data [head, img, img, head, img], tap
                                // position 4. The heads at 0 and 3 both precede it, so pos = 4 - 2
                                // = 2, the third picture in files.
                                if (position > index) {
                                    pos -= 1
                                }
                            }
                            index++
                        }
                        files
                    }
                    // The picture list goes through DataHolder under "PIC_TO_DATA", and only the
                    // start index goes to ImageEyeActivity. The viewer is expected to read this
                    // key.
                    DataHolder.getInstance().setData("PIC_TO_DATA", files)
                    // Caps pos at the size of the picture list.
                    if (pos > files.size) pos = files.size
                    ImageEyeActivity.startAction(requireContext(), pos)
                }
            }
        }
    }

    /** 操作【复制到】【移动到】【删除】【还原】等按钮 */
    @Subscribe
    fun optToData(eventBean: EventBean<Any>) {
        // launchWhenResumed holds the event until this fragment is resumed, so the panel acts only
        // while this tab is showing.
        lifecycleScope.launchWhenResumed {
            mBinding.optFile.optToData(eventBean)
        }
    }

    fun getLimitData() {
        // Clears the list and shows the skeleton on the main thread, then queries on the IO
        // dispatcher. Results come back as TIMELINE_ALL and TIMELINE_ALL_CLOUNT messages to
        // mHandler, not through the return value.
        lifecycleScope.launch {
            skeletonScreen.show()
            mList.clear()
            withContext(Dispatchers.IO) {
                val list = N2Database.getTimeAllPic(mHandler) as ArrayList<CloudImageMapData>
            }
        }
    }

    /**
     * Tied to the main looper, so the list, skeleton, refresh and empty-view updates all run on
     * the UI thread.
     */
    var mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == N2Database.TIMELINE_ALL) {
                // Replaces mList with the received list, so later clear() calls act on that new
                // list.
                mList = msg.obj as ArrayList<CloudImageMapData>
                mAdapter?.setList(mList)

                skeletonScreen.hide()
                mBinding.refresh.finishRefresh()

                if (mList.isEmpty()) {
                    // An empty result inflates the empty-state stub. After the stub has inflated
                    // once, the binding's viewStub is null and both of these calls are skipped.
                    mBinding.stubEmpty.viewStub?.inflate()
                } else {
                    mBinding.stubEmpty.viewStub?.visibility = View.GONE
                }
            } else if (msg.what == N2Database.TIMELINE_ALL_CLOUNT) {
                picCount = msg.arg1
            }
        }
    }

    override fun mqttOfflineTaskCallback(
        state: MqttMsgCallback.CallbackState,
        taskInfo: Offlinetask.taskinfo,
        optTask: OptTaskEntity?,
        msg: String
    ) {
        // Any failure only shows the server's message. No list change is made and removeList stays
        // as it was.
        if (state == MqttMsgCallback.CallbackState.FAILED) {
            lifecycleScope.launch(Dispatchers.Main) {
                ReminderToast.show(requireActivity(), msg)
            }
            return
        }

        // Without an operation record there is nothing to report, so success is ignored.
        if (optTask == null) return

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
            // REMOVE and EMOVE both take the recorded entries out of the grid. COPY and MOVE leave
            // it unchanged and only show a toast.
            Offlinetask.taskinfo.cmd_e.REMOVE -> {
                removeAdapterData()
            }
            Offlinetask.taskinfo.cmd_e.EMOVE -> {
                removeAdapterData()
            }
            else -> {
            }
        }
    }

    override fun mqttTaskCallback(
        state: MqttMsgCallback.CallbackState,
        taskInfo: Asynctaskmanager.taskinfo,
        optTaskEntity: OptTaskEntity,
        msg: String
    ) {
        // The base class handles this first, then this tab shows its toast or updates the grid,
        // mirroring the offline-task handling above.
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
            else -> {
            }
        }
    }

    override fun taskCallback(state: MqttMsgCallback.CallbackState, optTask: OptTaskEntity, msg: String) {
        if (state == MqttMsgCallback.CallbackState.FAILED) {
            lifecycleScope.launch(Dispatchers.Main) {
                ReminderToast.show(requireActivity(), msg)
            }
            return
        }
        // Only TRASHIN changes this grid. RENAME just confirms, and TRASHOUT and other commands do
        // nothing here.
        when (optTask.cmd) {
            "RENAME" -> {
                lifecycleScope.launch(Dispatchers.Main) {
                    ReminderToast.show(requireActivity(), "操作成功")
                }
            }
            "TRASHIN" -> {
                removeAdapterData()
            }
            "TRASHOUT" -> {
            }
        }
    }

    /**
     * 删除adapter数据
     * */
    fun removeAdapterData() {
        lifecycleScope.launch {
            run {
                mAdapter?.let {
                    // Walking from the end keeps indices of not-yet-visited entries valid when one
                    // is removed. Matching uses identity (===), so only the exact objects held in
                    // removeList go, not equal-looking copies.
                    var i = it.data.size - 1
                    while (i >= 0){
                        val item = it.data[i]
                        if (!item.isHead() && item.getObject() is CloudObjectData){
                            val fileObj = item.getObject() as CloudObjectData
                            removeList.forEach { cloudPicData ->
                                if (fileObj === cloudPicData) {
                                    it.data.remove(it.data[i])
                                }
                            }
                        }
                        i--
                    }
                }
            }
            // After removal the screen leaves selection mode: panel hidden, tabs shown, right
            // label hidden.
            mBinding.optFile.setVisibility(View.GONE)
            timelineFragment.getTab().setVisibility(View.VISIBLE)
            timelineFragment.getTTV().getTvRight().visibility = View.INVISIBLE

            mAdapter?.setOpt(false)
        }
        // These flags are set right away, before the coroutine above runs, so the day, month and
        // year tabs reload on their next check.
        act.changeFlagDay = true
        act.changeFlagMouth = true
        act.changeFlagYear = true
    }

    /**
     * Returns false when back only closed selection mode and was consumed here. Returns true,
     * letting the caller go back, when not selecting or when no adapter exists yet.
     */
    fun onBackPress(): Boolean {
        val sectionAdapter = mAdapter ?: return true
        if (sectionAdapter.isShowSelected) {
            mAdapter?.setOpt(false)
            mBinding.optFile.setVisibility(View.GONE)
            timelineFragment.getTab().setVisibility(View.VISIBLE)
            timelineFragment.getTTV().getTvRight().visibility = View.INVISIBLE
            return false
        }
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // 清空消息队列消息 传null清空所有消息
        mHandler.removeCallbacksAndMessages(null)
    }

}
