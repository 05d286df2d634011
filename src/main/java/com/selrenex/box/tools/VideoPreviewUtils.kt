/*
 * Looks up a preview image for a video in a fixed folder on external storage, and returns its
 * path, or null when the file is absent.
 */
package com.selrenex.box.tools

import android.os.Environment

import java.io.File

class VideoPreviewUtils {

    companion object {
        @JvmStatic
        fun getVideoPreview(videoname:String):String?{
            // All dots are removed, so clip.mp4 is looked up as clipmp4.
            var videoname = videoname.replace(".", "")
            var pathName: String? =
                null
            val previewFile = File(
                Environment.getExternalStorageDirectory()
                    .toString() + "/拾光坞/预览图/" + videoname
            )
            if (previewFile.exists()) {
                pathName=previewFile.path
            }
            return pathName
        }

    }
}
