/*
 * A dialog listener whose confirm calls the activity's smbReboot. Cancel does nothing.
 */
package com.selrenex.box.ui.instrument.activity

import com.selrenex.box.ui.dialog.TipsDialog

class SmbRebootListener(private val activity: InstrumentActivity) : TipsDialog.OnBtnClick {

    override fun onConfirm() {
        activity.smbReboot()
    }

    override fun onCancel() {

    }
}
