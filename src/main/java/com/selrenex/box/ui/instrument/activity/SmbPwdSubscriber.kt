package com.selrenex.box.ui.instrument.activity

import android.view.View
import com.google.gson.JsonObject
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.tools.HttpBoxErrorMsgUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.common.http.MySubscriber
import io.reactivex.disposables.CompositeDisposable

/**
 * Reads the Samba password and keeps it on the activity. The text view shows a fixed mask, or the
 * password while the eye is open.
 */
class SmbPwdSubscriber(
    private val activity: InstrumentActivity,
    disposabl: CompositeDisposable
) : MySubscriber<String>(activity, disposabl) {
    override fun onComplete() {
    }

    override fun _onError(code: String?, msg: String?) {
        ReminderToast.show(activity, HttpBoxErrorMsgUtils.getMsg("/eshell", code, msg))
    }

    override fun _onNext(t: String) {
        // Expects a JSON object with a string field "psw". If the field is absent, get returns
        // null and this line throws.
        var psw = GsonUtils.fromJson(t, JsonObject::class.java).get("psw").asString
        activity.mBinding.rlSambaInfo.visibility = View.VISIBLE
        activity.smbPwd = psw
        activity.mBinding.tvSambaPwd.text = "******"
        if (!activity.eyeState) activity.mBinding.tvSambaPwd.text = psw
    }

}
