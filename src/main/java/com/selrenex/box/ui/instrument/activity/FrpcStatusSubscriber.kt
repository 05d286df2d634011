/*
 * Reads a JSON status reply and sets the activity's assist switch. Status "0" turns it off, and
 * any other string, such as "1", turns it on.
 */
package com.selrenex.box.ui.instrument.activity

import com.google.gson.JsonObject
import com.selrenex.box.tools.GsonUtils
import com.selrenex.common.http.MySubscriber
import io.reactivex.disposables.CompositeDisposable

class FrpcStatusSubscriber(private val activity: InstrumentActivity, mCompositeDisposable: CompositeDisposable) :
    MySubscriber<String>(activity, mCompositeDisposable) {

    override fun onComplete() {

    }

    /**
     * Errors are dropped silently, so the switch keeps its previous state.
     */
    override fun _onError(code: String, msg: String) {

    }

    override fun _onNext(t: String) {
        val json = GsonUtils.fromJson(t, JsonObject::class.java)
        val status = json.get("status").asString
        activity.mBinding.tbAssistSwitch.setTaggleState(status != "0")
    }

}
