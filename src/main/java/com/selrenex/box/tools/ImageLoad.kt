/*
 * Builds HTTP URLs for files on the box and hands them to Glide to show in an ImageView. Previews
 * are found by joining AppConfig.mntDir, a per-file hash folder (mdstr or md512kb_ori) and a fixed
 * file name, removing "/mnt", and putting getHttpPrefix in front. Originals come from the file's
 * own path for USB discs, or otherwise from an N2Database lookup, with the first four characters
 * dropped. Some loaders fall back from the preview to the original. The progress variants show a
 * JProgressView while bytes arrive and hide it on success.
 */
package com.selrenex.box.tools

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.arcns.glide.grogress.GlideProgressListener
import com.arcns.glide.grogress.loadWithProgress
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.target.Target
import com.selrenex.box.R
import com.selrenex.box.config.AppConfig
import com.selrenex.box.data.CloudFileData
import com.selrenex.box.db.N2Database
import com.selrenex.box.ui.view.JProgressView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ImageLoad {

    /**
     * On LAN the device is reached directly at ip. Otherwise ip is ignored and every request goes
     * to loopback port 8089, as the box link maps it (AppConfig.mappedPort).
     */
    fun getHttpPrefix(ip: String): String {
        return if ( AppConfig.isLAN) {
            "http://${ip}"
        } else {
            "http://127.0.0.1:" + AppConfig.mappedPort("8089")
        }
    }

    /**
     * Tries the mdstr thumbnail first and falls back to the original file. Without pgs, the
     * fallback is Glide's error request. With pgs, onFailed starts the fallback by hand, so the
     * progress view also follows the second download.
     */
    @Synchronized
    fun loadThumbErrorOriginal(
        ip: String,
        cloudFileData: CloudFileData,
        img: ImageView,
        context: Context,
        pgs: JProgressView? = null,
        priority: Priority = Priority.HIGH
    ) {
        // If mntDir were "/mnt/sata" and mdstr "ab12", this would be
        // "/mnt/sata/.app_root/.fsnotify_ie/md0/ab12/thumbnail.jpg".
        val thumb: String =
            AppConfig.mntDir + "/.app_root/.fsnotify_ie/md0/" + cloudFileData.mdstr + "/thumbnail.jpg"
        val sep = "/mnt"
        // replace removes every "/mnt", not only the leading one, so the example above becomes
        // "/sata/.app_root/.fsnotify_ie/md0/ab12/thumbnail.jpg".
        val httpThumbPath = thumb.replace(sep, "")
        val hpLocalThumb = getHttpPrefix(ip) + httpThumbPath
        // The check is case-sensitive, so only the exact text "USB" takes this branch.
        val httpOriginalPath: String = if (cloudFileData.cloudDiscType != null && cloudFileData.cloudDiscType.equals("USB")){
            // Drops four characters, e.g. path "/mnt/usb1" becomes "/usb1", giving prefix +
            // "/usb1/photo.jpg". A path shorter than four characters throws
            // StringIndexOutOfBoundsException.
            val originalFilePath = cloudFileData.path.substring(4)
            getHttpPrefix(ip) + originalFilePath+ "/" + cloudFileData.name
        }else {
            // Looks up the absolute path from the parent id and name. A null or empty result skips
            // the trim. A null result is then concatenated as the text "null".
            var originalFilePath: String? =
                N2Database.getFileAbsolutePath(cloudFileData.getpId(), cloudFileData.name)
            if (!originalFilePath.isNullOrEmpty()) {
                originalFilePath = originalFilePath.substring(4)
            }
            getHttpPrefix(ip) + originalFilePath
        }
        // Glide's error(String) starts a second request for the original only if the thumbnail
        // request fails.
        if (pgs == null) {
            Glide.with(img.context).load(hpLocalThumb)
                .error(httpOriginalPath)
                .placeholder(R.drawable.placeholder)
                .into(img)
        } else {
            // Uses the passed context rather than img.context. The priority applies only to this
            // thumbnail request, not to the fallback started in onFailed.
            Glide.with(context)
                .loadWithProgress(context, hpLocalThumb, object : GlideProgressListener<Drawable>() {
                    override fun onProgress(current: Long, total: Long, percentage: Float) {
                        // Visibility is set on every callback. The percentage is truncated, so
                        // 42.9 shows as 42.
                        pgs.visibility = View.VISIBLE
                        pgs.setProgress(percentage.toInt())
                    }


                    override fun onSuccess(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ) {
                        // 处理加载成功
                        pgs.visibility = View.GONE
                    }

                    // Replaces the thumbnail request on the same ImageView with a request for the
                    // original, again reporting progress to pgs.
                    override fun onFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean) {
                        // Thumbnail failed: fall back to the original file on the main thread
                        GlobalScope.launch(Dispatchers.Main) {
                            // Launching on Dispatchers.Main keeps this into(img) call on the main
                            // thread, which Glide requires for view targets.
                            Glide.with(context)
                                .loadWithProgress(context, httpOriginalPath, object : GlideProgressListener<Drawable>() {
                                    override fun onProgress(current: Long, total: Long, percentage: Float) {
                                        pgs.visibility = View.VISIBLE
                                        pgs.setProgress(percentage.toInt())
                                    }

                                    override fun onSuccess(
                                        resource: Drawable?,
                                        model: Any?,
                                        target: Target<Drawable>?,
                                        dataSource: DataSource?,
                                        isFirstResource: Boolean
                                    ) {
                                        // 处理加载成功
                                        pgs.visibility = View.GONE

                                    }

                                    // Nothing happens here, so pgs keeps whatever visibility and
                                    // progress it last had.
                                    override fun onFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean) {
                                    }
                                })
                                .placeholder(R.drawable.placeholder)
                                .into(img)
                        }

                    }
                })
                .placeholder(R.drawable.placeholder)
                .priority(priority)
                .into(img)
        }

    }


    /**
     * Same fallback scheme as loadThumbErrorOriginal, but it uses icon.jpg and reports no
     * progress. If the icon fails, Glide's error request loads the full original.
     */
    @Synchronized
    fun loadIconErrorOriginal(ip: String, cloudFileData: CloudFileData, img: ImageView) {
        val icon: String =
            AppConfig.mntDir + "/.app_root/.fsnotify_ie/md0/" + cloudFileData.mdstr + "/icon.jpg"
        val sep = "/mnt"
        var httpIconPath = icon.replace(sep, "")
        httpIconPath  = getHttpPrefix(ip) + httpIconPath
        val httpOriginalPath: String = if (cloudFileData.cloudDiscType != null && cloudFileData.cloudDiscType.equals("USB")){
            val originalFilePath = cloudFileData.path.substring(4)
            getHttpPrefix(ip) + originalFilePath+ "/" + cloudFileData.name
        }else {
            var originalFilePath: String? =
                N2Database.getFileAbsolutePath(cloudFileData.getpId(), cloudFileData.name)
            if (!originalFilePath.isNullOrEmpty()) {
                originalFilePath = originalFilePath.substring(4)
            }
            getHttpPrefix(ip) + originalFilePath
        }
        Glide.with(img.context).load(httpIconPath)
            .error(httpOriginalPath)
            .placeholder(R.drawable.placeholder)
            .into(img)
    }


    /**
     * Uses the md512kb_ori folder instead of mdstr and never falls back to the original. A failed
     * load shows the placeholder drawable.
     */
    @Synchronized
    fun loadSafeBoxIcon(ip: String, cloudFileData: CloudFileData, img: ImageView) {
        val icon: String =
            AppConfig.mntDir + "/.app_root/.fsnotify_ie/md0/" + cloudFileData.md512kb_ori + "/icon.jpg"
        val sep = "/mnt"
        var httpIconPath = icon.replace(sep, "")
        httpIconPath  = getHttpPrefix(ip) + httpIconPath
        Glide.with(img.context)
            .load(httpIconPath)
            .error(R.drawable.placeholder)
            .placeholder(R.drawable.placeholder)
            .into(img)
    }

    /**
     * Same as loadSafeBoxIcon, but fetches thumbnail.jpg from the md512kb_ori folder.
     */
    @Synchronized
    fun loadSafeThumb(ip: String, cloudFileData: CloudFileData, img: ImageView) {
        val icon: String =
            AppConfig.mntDir + "/.app_root/.fsnotify_ie/md0/" + cloudFileData.md512kb_ori + "/thumbnail.jpg"
        val sep = "/mnt"
        var httpIconPath = icon.replace(sep, "")
        httpIconPath  = getHttpPrefix(ip) + httpIconPath
        Glide.with(img.context)
            .load(httpIconPath)
            .error(R.drawable.placeholder)
            .placeholder(R.drawable.placeholder)
            .into(img)
    }

    /**
     * Loads the full original directly, building its URL exactly as the fallback loaders do.
     */
    @Synchronized
    fun loadOriginal(
        ip: String, cloudFileData: CloudFileData, img: ImageView,
        pgs: JProgressView? = null,
        priority: Priority = Priority.HIGH
    ) {
        // Same USB-or-database choice as above, with the same four-character trim and the same
        // "null" text when the lookup finds nothing.
        val httpOriginalPath: String = if (cloudFileData.cloudDiscType != null && cloudFileData.cloudDiscType.equals(
                "USB"
            )
        ) {
            val originalFilePath = cloudFileData.path.substring(4)
            getHttpPrefix(ip) + originalFilePath + "/" + cloudFileData.name
        } else {
            var originalFilePath: String? =
                N2Database.getFileAbsolutePath(cloudFileData.getpId(), cloudFileData.name)
            if (!originalFilePath.isNullOrEmpty()) {
                originalFilePath = originalFilePath.substring(4)
            }
            getHttpPrefix(ip) + originalFilePath
        }

        // Without a progress view this is a plain load, and a failure shows the placeholder.
        if (pgs == null) {
            Glide.with(img.context).load(httpOriginalPath)
                .error(R.drawable.placeholder)
                .placeholder(R.drawable.placeholder)
                .into(img)
        } else {
            // Uses img.context for both the request manager and the progress hook, and passes
            // priority through to this request.
            Glide.with(img.context)
                .loadWithProgress(img.context, httpOriginalPath, object : GlideProgressListener<Drawable>() {
                    override fun onProgress(current: Long, total: Long, percentage: Float) {
                        pgs.visibility = View.VISIBLE
                        pgs.setProgress(percentage.toInt())
                    }

                    override fun onSuccess(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ) {
                        // 处理加载成功
                        pgs.visibility = View.GONE
                    }

                    // Failure is left to error(R.drawable.placeholder) below. pgs is not hidden
                    // here.
                    override fun onFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean) {
                    }
                })
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .priority(priority)
                .into(img)
        }
    }

    /**
     * Loads only the mdstr thumbnail with no fallback to the original. A failure shows the
     * placeholder drawable.
     */
    @Synchronized
    fun loadThumb(
        ip: String,
        cloudFileData: CloudFileData,
        img: ImageView,
        pgs: JProgressView? = null
    ) {
        val icon: String =
            AppConfig.mntDir + "/.app_root/.fsnotify_ie/md0/" + cloudFileData.mdstr + "/thumbnail.jpg"
        val sep = "/mnt"
        var httpIconPath = icon.replace(sep, "")
        // The prefix is added after "/mnt" has been removed; the same two steps build every
        // preview URL in this class.
        httpIconPath  = getHttpPrefix(ip) + httpIconPath

        Glide.with(img.context).load(httpIconPath)
            .error(R.drawable.placeholder)
            .placeholder(R.drawable.placeholder)
            .into(img)

    }
}
