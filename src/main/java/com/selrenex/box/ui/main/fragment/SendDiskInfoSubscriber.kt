/*
 * Subscriber for submitting disk info. Its overrides do nothing with the result, the error or
 * completion.
 */
package com.selrenex.box.ui.main.fragment

import androidx.fragment.app.FragmentActivity

import com.selrenex.common.http.MySubscriber

import io.reactivex.disposables.CompositeDisposable

/**
 * 提交盘符信息
 */
class SendDiskInfoSubscriber internal constructor(
    activity: FragmentActivity,
    disposable: CompositeDisposable
) : MySubscriber<String>(activity, disposable) {
    override fun onComplete() {
    }

    override fun _onError(code: String?, msg: String?) {
    }

    override fun _onNext(t: String) {
    }
}
