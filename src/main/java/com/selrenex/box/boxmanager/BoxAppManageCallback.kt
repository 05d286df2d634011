/*
 * Declares the callback through which box app management reports a command's result and optional
 * state, the progress percent of a file-system diff load, and that load's finish.
 */
package com.selrenex.box.boxmanager

interface BoxAppManageCallback {
    enum class RunState{
        WD_EXIST,
        WD_INEXISTENCE,
        RUN
    }
    enum class CallbackState{
        SUCCESSED,
        FAILED,
    }

    fun appRunState(
        callbackState: CallbackState,
        cmd: String,
        msg: String?,
        params: Any? = null,
    )

    fun fsDiffLoading(state: CallbackState,percent: Int)

    fun fsDiffFinish(state: CallbackState,
                     msg:String?,
                     flag:String)
}
