/*
 * Subscribes to a string reply but takes no action on a reply, an error or completion.
 */
package com.selrenex.box.boxmanager

import com.selrenex.common.http.MySubscriber

class BoxTalkDiffSubscriber : MySubscriber<String>() {
    override fun _onNext(t: String) {

    }

    override fun _onError(code: String?, msg: String?) {

    }

    override fun onComplete() {

    }
}
