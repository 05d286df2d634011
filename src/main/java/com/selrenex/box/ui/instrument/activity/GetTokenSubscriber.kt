/*
 * Parses the token reply and stores its "access" value under "baidu_token". It then opens
 * BaiduFileBrowseActivity. Request errors are shown as the server message.
 */
package com.selrenex.box.ui.instrument.activity

import com.google.gson.JsonObject
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.baiducloud.activity.BaiduFileBrowseActivity
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.tools.SPUtils
import io.reactivex.disposables.CompositeDisposable

class GetTokenSubscriber(private val activity: InstrumentActivity, mCompositeDisposable: CompositeDisposable) :
    MySubscriber<String>(activity, mCompositeDisposable) {

    override fun onComplete() {

    }

    override fun _onError(code: String, msg: String) {
        ReminderToast.show(activity, msg)
    }

    override fun _onNext(t: String) {
        // Any exception is caught and only printed, so nothing is stored and the browse screen
        // stays closed. This covers a malformed body or a missing "access" field, where get
        // returns null and asString throws.
        try {
            val json = GsonUtils.fromJson(t, JsonObject::class.java)
            val accessToken = json.get("access").asString
            SPUtils.put("baidu_token", accessToken)
            BaiduFileBrowseActivity.startAction(activity)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
