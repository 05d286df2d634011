package com.selrenex.box.ui.video.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.databinding.ActivityDlnaControlBinding
import com.yanbo.lib_screen.manager.DeviceManager

/**
 * The screen of a video cast to a DLNA renderer, opened from DLNAActivity once a renderer is
 * chosen: it sends the video's URL to the renderer and plays it there, names the video and the
 * renderer, pauses and plays again, lets the user choose another renderer or stop casting.
 */
class DlnaControlActivity : BaseActivity<ActivityDlnaControlBinding>() {
    private var dlnaUrl = ""
    private var videoName = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_dlna_control
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        dlnaUrl = intent.getStringExtra("dlnaUrl").toString()
        videoName = intent.getStringExtra("videoName").toString()
        mBinding.tvTitle.text = videoName
        mBinding.tvDeviceName.text = "当前设备:" + intent.getStringExtra("deviceName")
        val device = DeviceManager.getInstance().getCurrClingDevice()
        device?.setAVTransportURI(dlnaUrl)
        device?.play()
        showState()
    }

    /** The play/pause button as the renderer reports its transport: selected while it plays. */
    private fun showState() {
        mBinding.imgPlayPause.isSelected = DeviceManager.getInstance().getCurrClingDevice()?.getTransportState() == "PLAYING"
    }

    override fun initClick() {
        mBinding.imgBack.setOnClickListener {
            finish()
        }
        // Back to the renderer list with the same video.
        mBinding.llChangedevices.setOnClickListener {
            DLNAActivity.startAction(this, dlnaUrl, videoName)
            finish()
        }
        mBinding.imgPlayPause.setOnClickListener {
            val device = DeviceManager.getInstance().getCurrClingDevice()
            if (device?.getTransportState() == "PLAYING") device.pause() else device?.play()
            showState()
        }
        // Stops casting: the renderer stops, and no renderer stays chosen.
        mBinding.llQuit.setOnClickListener {
            DeviceManager.getInstance().getCurrClingDevice()?.stop()
            DeviceManager.getInstance().setCurrClingDevice(null)
            finish()
        }
    }

    override fun handlerData() {
    }

    companion object {
        fun startAction(context: Context, dlnaUrl: String, videoName: String, deviceName: String) {
            val intent = Intent(context, DlnaControlActivity::class.java)
            intent.putExtra("dlnaUrl", dlnaUrl)
            intent.putExtra("videoName", videoName)
            intent.putExtra("deviceName", deviceName)
            context.startActivity(intent)
        }
    }
}
