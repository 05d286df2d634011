/*
 * Centered popup that offers to open the system Wi-Fi settings or to close. The layout comes from
 * getImplLayoutId, and the listeners are attached in onCreate after super so that the views
 * already exist.
 */
package com.selrenex.box.ui.bindcloud.dialog

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import com.selrenex.box.R

//配置WiFi弹窗
class AllocationWiFiDialog (context: Context): CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
       return R.layout.dialog_allocation_wifi
    }

    override fun onCreate() {
        super.onCreate()

        findViewById<View>(R.id.tv_to_net).setOnClickListener {
            val wifiIntent = Intent(Settings.ACTION_WIFI_SETTINGS)
            // The popup is not dismissed here, so it is still open when the user comes back from
            // settings.
            context.startActivity(wifiIntent)
        }
        findViewById<View>(R.id.tv_to_next).setOnClickListener {
            // Both tv_to_next and tv_next only close the popup and pass nothing back to the
            // caller.
            dismiss()
        }

        findViewById<View>(R.id.tv_next).setOnClickListener {
            dismiss()
        }
    }


    override fun onShow() {
        super.onShow()
    }
}
