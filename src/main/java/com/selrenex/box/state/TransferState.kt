package com.selrenex.box.state

/**
 * Error is separate from Finished, so Finished alone does not report failure.
 */
enum class TransferState {
    Transfering, //传输中
    Pause, //暂停中
    Waiting, //等待中
    Finished, //传输完了
    StopWaiting, //停止等待，等传输的线程都停止后
    Error, // 出错了
}
