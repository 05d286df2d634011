/*
 * Ends a file-system sync by logging the JSON result and hiding the activity's loading view, then
 * continues the pending task only when the sync succeeded and defaultFs is "0".
 */
package com.selrenex.box.ui.main.fragment

import com.selrenex.box.boxmanager.BoxAppManageCallback
import com.selrenex.common.tools.LogUtil

internal fun MainFragment.onFsDiffFinish(
    jsonStr: String,
    callbackState: BoxAppManageCallback.CallbackState,
    defaultFs: String
) {
    LogUtil.logd("同步完毕 $jsonStr")
    act.rlLoadDismiss()
    if (callbackState == BoxAppManageCallback.CallbackState.SUCCESSED) {
        if (defaultFs == "0") {
            setContinueTask()
        } else {
            if (defaultFs == "1") {

            }
        }
    }
}
