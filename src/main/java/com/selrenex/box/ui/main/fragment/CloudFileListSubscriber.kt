/*
 * Parses the cloud file listing. When the response's error field is zero, it fills the
 * application's shared public folder entry with id, times, path, mount directory and disk type.
 * Failures are only logged.
 */
package com.selrenex.box.ui.main.fragment

import androidx.fragment.app.FragmentActivity

import com.selrenex.box.bean.CloudOneFileBean
import com.selrenex.box.config.AppConfig
import com.selrenex.box.tools.GsonUtils
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.tools.LogUtil

import io.reactivex.disposables.CompositeDisposable

class CloudFileListSubscriber(
    private val mainFragment: MainFragment,
    activity: FragmentActivity,
    disposable: CompositeDisposable
) : MySubscriber<String>(
    activity,
    disposable
) {
    override fun onComplete() {
    }

    override fun _onError(code: String?, msg: String?) {
        LogUtil.logd("cloudFileList =====$msg")
    }

    override fun _onNext(t: String) {
        val cloudFile = GsonUtils.fromJson(t, CloudOneFileBean::class.java)
        // A nonzero error leaves the public folder exactly as it was before this response.
        if (cloudFile.error == 0) {
            mainFragment.mApplication.publicFolder.setName("公共文件")
            mainFragment.mApplication.publicFolder.setId(cloudFile.pathinfo.id.toLong())
            mainFragment.mApplication.publicFolder.setCTime(cloudFile.pathinfo.ctime)
            mainFragment.mApplication.publicFolder.setMtime(cloudFile.pathinfo.mtime)
            // The path joins the mount directory and the current user name, so mntDir "/mnt" and
            // user "a" give "/mnt/a".
            mainFragment.mApplication.publicFolder.setPath(AppConfig.mntDir + "/" + mainFragment.mApplication.userName)
            mainFragment.mApplication.publicFolder.setMntDir(AppConfig.mntDir)
            mainFragment.mApplication.publicFolder.setCloudDiscType("USB")
        }
    }
}
