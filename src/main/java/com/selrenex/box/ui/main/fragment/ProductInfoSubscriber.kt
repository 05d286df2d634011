/*
 * Parses the product info response and copies name, version and CPU onto MainFragment. It then
 * calls getDeviceNetworkInfo with the same disk partition so the sequence can continue.
 */
package com.selrenex.box.ui.main.fragment

import androidx.fragment.app.FragmentActivity

import com.selrenex.box.bean.DisksPartition
import com.selrenex.box.bean.ProductInfoBean
import com.selrenex.box.tools.GsonUtils
import com.selrenex.common.http.MySubscriber

import io.reactivex.disposables.CompositeDisposable

class ProductInfoSubscriber(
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
     * An error stops the chain silently; getDeviceNetworkInfo is not called.
     */
    override fun _onError(code: String?, msg: String?) {
    }

    override fun _onNext(t: String) {
        val productInfo = GsonUtils.fromJson(t, ProductInfoBean::class.java)
        mainFragment.productName = productInfo.PRODUCTINFO.name
        // The reported version is prefixed, so "5" becomes "1.0.5".
        mainFragment.boxVersion = "1.0." + productInfo.PRODUCTINFO.version
        mainFragment.cpu = productInfo.PRODUCTINFO.cpu
        // Called only after the three fields are set, so later steps can read them from the
        // fragment.
        mainFragment.getDeviceNetworkInfo(disksPartition)
    }
}
