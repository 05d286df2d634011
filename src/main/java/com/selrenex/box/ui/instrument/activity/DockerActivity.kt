/*
 * Shows the Docker container on the device reached over XMPP and lets the user add or remove it
 * with a toggle. On start it sends a list request. The reply arrives in callback as JSON and is
 * parsed into DockerBean. For a docker_ps reply, the first container's repository and tag fill the
 * labels, and the toggle is set to show whether any container exists. Flipping the toggle sends an
 * add or delete command for the fixed name ny_arm32.
 */
package com.selrenex.box.ui.instrument.activity

import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.bean.DockerBean
import com.selrenex.box.databinding.ActivityDockerBinding
import com.selrenex.box.inface.XMPPCallback
import com.selrenex.box.xmpp.XmppConstant
import kotlinx.coroutines.launch

class DockerActivity : BaseActivity<ActivityDockerBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_docker
    }

    override fun initView() {
        // request the container list
        mApplication.xmppInteractiveManager.sendMessageXpp(
            XmppConstant.System_Docker_Ps
        )
    }

    override fun handlerData() {
    }

    override fun initClick() {
        mBinding.tbAssistSwitch.setOnTaggleStateChangeListener { _, state ->
            if (state) {
                lifecycleScope.launch {
                    // The add command passes the container name, version, host storage path and
                    // run options in that order, while delete needs only the name.
                    mApplication.xmppInteractiveManager.sendMessageXpp(
                        XmppConstant.System_Docker_Add,
                        "ny_arm32",
                        "1.0",
                        "/mnt/usb1/.docker/ny_arm32_storage",
                        "-it -v /mnt/usb1/.docker/ny_arm32_storage:/storage"
                    )
                }
            } else {
                mApplication.xmppInteractiveManager.sendMessageXpp(
                    XmppConstant.System_Docker_Del,
                    "ny_arm32"
                )
            }
        }
    }

    override fun callback(state: XMPPCallback.CallbackState?, type: Int, param: String?) {
        super.callback(state, type, param)

        if (param != null) {
            // Gson throws if param is not valid JSON, and replies whose Command is not docker_ps
            // are parsed and then ignored.
            val dockerBean = Gson().fromJson(param, DockerBean::class.java)

            if (dockerBean.Command == "docker_ps") {
                // The callback may arrive off the main thread, so every view change is posted to
                // the UI thread, and only the container at index 0 is ever shown.
                runOnUiThread {
                    if (dockerBean.Containers.isNotEmpty()) {
                        mBinding.tvName.text =
                            "Docker repository: ${dockerBean.Containers[0].repository}"
                        mBinding.tvTag.text = "Docker tag: ${dockerBean.Containers[0].tag}"
                        mBinding.tbAssistSwitch.setTaggleState(true)
                    } else {
                        mBinding.tbAssistSwitch.setTaggleState(false)
                    }
                    mBinding.tvJid.text = "JID : ${dockerBean.JID}"
                }
            }
        }
    }

    companion object {
        fun startAction(context: Context) {
            val intent = Intent(context, DockerActivity::class.java)
            context.startActivity(intent)
        }
    }
}
