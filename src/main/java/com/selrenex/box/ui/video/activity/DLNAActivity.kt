/*
 * Lets the user pick a DLNA device for a video URL and then hands playback over to
 * DlnaControlActivity. initView reads the URL and title from the intent and registers for EventBus
 * events. It then starts the Cling service, searches for devices after a pause, and fills the list
 * from DeviceManager. Each DeviceEvent reloads that list, and tapping a device stores it as
 * current and opens the control screen. The EventBus registration made in initView is removed in
 * onDestroy.
 */
package com.selrenex.box.ui.video.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.databinding.ActivityDlnaactivityBinding
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.video.adapter.VideoDlnaAdapter
import com.selrenex.box.ui.video.view.FastClickUtils
import com.yanbo.lib_screen.entity.ClingDevice
import com.yanbo.lib_screen.event.DeviceEvent
import com.yanbo.lib_screen.manager.ClingManager
import com.yanbo.lib_screen.manager.DeviceManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DLNAActivity : BaseActivity<ActivityDlnaactivityBinding>() {
    private var list = ArrayList<ClingDevice>()
    private var dlnaUrl = ""
    private var videoName = ""
    lateinit var mAdapter: VideoDlnaAdapter
    override fun getLayoutId(): Int {
        return R.layout.activity_dlnaactivity
    }

    override fun initView() {
        // getStringExtra returns null for a missing extra, and toString() on that null gives the
        // text "null" rather than an empty string.
        dlnaUrl = intent.getStringExtra("dlnaUrl").toString()
        videoName = intent.getStringExtra("videoName").toString()
        // Registering here lets addDeviceEventBus receive DeviceEvent posts while devices are
        // found. The registration stays active until onDestroy.
        EventBus.getDefault().register(this)
        lifecycleScope.launch {
            ClingManager.getInstance().startClingService()
            // Give the service time to start before searching
            delay(1000)
            ClingManager.getInstance().searchDevices()
            // If the service is still not available after the search, it is started again.
            if (ClingManager.getInstance().getSystemService() == null) {
                ClingManager.getInstance().startClingService()
            }
        }
        setAdapter()
    }

    @SuppressLint("SetTextI18n")
    fun setAdapter() {
        // The cast requires DeviceManager to return an ArrayList; any other List type throws
        // ClassCastException.
        list = DeviceManager.getInstance().getClingDeviceList() as ArrayList<ClingDevice>
        mAdapter = VideoDlnaAdapter(list)

        mBinding.rcvList.layoutManager = LinearLayoutManager(this)
        mBinding.rcvList.adapter = mAdapter
        // The device is saved as current in DeviceManager before the control screen opens.
        // finish() then closes this picker.
        mAdapter.setOnItemClickListener { _, _, position ->
            val clingDevice = mAdapter.getItem(position)
            DeviceManager.getInstance().setCurrClingDevice(clingDevice)
            mBinding.tvDeviceName.text = "当前设备:" + clingDevice.getDevice().getDetails().getFriendlyName()
            val friendlyName = clingDevice.getDevice().getDetails().getFriendlyName()
            DlnaControlActivity.startAction(this, dlnaUrl, videoName, friendlyName)

            finish()
        }
    }

    override fun initClick() {
        mBinding.ivHeadBack.setOnClickListener {
            finish()
        }
        mBinding.tvFlush.setOnClickListener {
            // A true result lets the search go ahead. Otherwise the user is only shown a wait
            // toast.
            if (FastClickUtils.isFastClick()) {
                mBinding.tvDeviceName.text = "正在搜索设备"
                mBinding.loadview.visibility = View.VISIBLE
                lifecycleScope.launch {
                    delay(500)
                    if (ClingManager.getInstance().getSystemService() == null) {
                        ClingManager.getInstance().startClingService()
                    }
                    ClingManager.getInstance().searchDevices()
                    // The label and loader are reset as soon as searchDevices returns. The list
                    // itself is updated through addDeviceEventBus.
                    mBinding.tvDeviceName.text = "搜索设备完成"
                    mBinding.loadview.visibility = View.GONE
                }
            } else {
                ReminderToast.show(this, "请稍等")
            }
        }
    }

    override fun handlerData() {

    }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread, so the adapter is updated there. The
     * event's contents are ignored and the whole list is reloaded from DeviceManager.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun addDeviceEventBus(event: DeviceEvent?) {
        list = DeviceManager.getInstance().getClingDeviceList() as ArrayList<ClingDevice>
        mAdapter.setList(list)
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        fun startAction(context: Context, dlnaUrl: String, videoName: String) {
            val intent = Intent(context, DLNAActivity::class.java)
            intent.putExtra("dlnaUrl", dlnaUrl)
            intent.putExtra("videoName", videoName)
            context.startActivity(intent)
        }
    }
}
