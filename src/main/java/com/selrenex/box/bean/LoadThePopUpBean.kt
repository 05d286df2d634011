/*
 * Plain class, not a data class, so equals and hashCode stay identity-based; only toString is
 * overridden.
 */
package com.selrenex.box.bean

class LoadThePopUpBean(var appUrl: String, var progress: Int, var fileId: Long,var length:Long,var size:Long) {
    override fun toString(): String {
        return "LoadThePopUpBean(appUrl='$appUrl', progress=$progress, fileId=$fileId, length=$length, size=$size)"
    }
}
