/*
 * Suspending wrapper that returns the Glide cache size string computed by GlideCacheUtil for the
 * activity.
 */
package com.selrenex.box.ui.instrument.activity

import com.selrenex.box.tools.GlideCacheUtil

internal class CacheSizeLambda(private val activity: InstrumentActivity) {
    suspend fun run(): String {
        return GlideCacheUtil.getInstance().getCacheSize(activity)
    }
}
