// Stands in for cn.mtjsoft.barcodescanning.extentions (a barcode scanning library): the screen's
// size in pixels.
package cn.mtjsoft.barcodescanning.extentions

import android.content.Context

fun Context.getScreenWidth(): Int = resources.displayMetrics.widthPixels

fun Context.getScreenHeight(): Int = resources.displayMetrics.heightPixels
