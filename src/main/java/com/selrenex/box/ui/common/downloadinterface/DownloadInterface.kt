/*
 * Callback contract that passes an integer progress value to its implementer.
 */
package com.selrenex.box.ui.common.downloadinterface

/**
 * 文件操作
 */
interface DownloadInterface {
  fun progress(pro: Int)
}
