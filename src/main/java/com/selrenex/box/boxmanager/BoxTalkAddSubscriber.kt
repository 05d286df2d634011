/*
 * Writes a debug log line when a reply or an error arrives and takes no other action, including on
 * completion.
 */
package com.selrenex.box.boxmanager

import com.selrenex.common.http.MySubscriber
import com.selrenex.common.tools.LogUtil

class BoxTalkAddSubscriber : MySubscriber<String>() {
    override fun _onNext(t: String) {
        LogUtil.logd("")
    }

    override fun _onError(code: String?, msg: String?) {
        LogUtil.logd("")
    }

    override fun onComplete() {

    }
}
