/*
 * Parses the disk info response and stores the serial number and model on MainFragment. It then
 * calls sendDeviceBoxInfo with the partition passed in at construction.
 */
package com.selrenex.box.ui.main.fragment

import androidx.fragment.app.FragmentActivity

import com.selrenex.box.bean.DisksPartition
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.bean.ProductSizeInfoBean
import com.selrenex.common.http.MySubscriber

import io.reactivex.disposables.CompositeDisposable

class HddinfoSubscriber(
    private val mainFragment: MainFragment,
    private val disksPartition: DisksPartition,
    activity: FragmentActivity,
    disposable: CompositeDisposable
) : MySubscriber<String>(
    activity,
    disposable
) {
    override fun onComplete() {
    }

    /**
     * An error ends here, so sendDeviceBoxInfo is skipped and nothing is shown to the user.
     */
    override fun _onError(code: String?, msg: String?) {
    }

    override fun _onNext(t: String) {
        val productSizeInfo = GsonUtils.fromJson(t, ProductSizeInfoBean::class.java)
        productSizeInfo.HDDINFO.let {
            mainFragment.serialNumber = it.serial_number
            mainFragment.deviceModel = it.device_model
        }
        // Runs after both fields are set, so the send step sees this response's values.
        mainFragment.sendDeviceBoxInfo(disksPartition)
    }
}
