/*
 * Centered popup shown when scanning fails. One button opens the phone dialer with the number from
 * the tel: string filled in, and the other closes the popup.
 */
package com.selrenex.box.ui.bindcloud.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import com.selrenex.box.R

//扫码失败弹窗
class ScanCodeErrorDialog (context: Context): CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
       return R.layout.dialog_scan_code_error
    }

    override fun onCreate() {
        super.onCreate()

        findViewById<View>(R.id.tv_to_call).setOnClickListener {
            // ACTION_DIAL only fills in the number in the dialer and needs no call permission. The
            // user still has to place the call.
            val intent= Intent(
                Intent.ACTION_DIAL,
                Uri.parse("tel:400-000-0000")
            )
            context.startActivity(intent)
        }
        findViewById<View>(R.id.tv_cancel).setOnClickListener {
            // Cancel only dismisses the popup, and the caller gets no result.
            dismiss()
        }

    }


    override fun onShow() {
        super.onShow()
    }
}
