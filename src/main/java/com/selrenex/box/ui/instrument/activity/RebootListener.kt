/*
 * A dialog listener whose confirm calls the activity's reboot. Cancel does nothing.
 */
package com.selrenex.box.ui.instrument.activity

import com.selrenex.box.ui.dialog.TipsDialog

class RebootListener(private val activity: InstrumentActivity) : TipsDialog.OnBtnClick {

    override fun onConfirm() {
        activity.reboot()
    }

    override fun onCancel() {

    }
}
