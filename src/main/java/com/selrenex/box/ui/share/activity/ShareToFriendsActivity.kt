/*
 * Opens a screen that hosts ShareMeToFragment for a list of cloud objects supplied by the caller.
 * startAction packs the list into the intent as a Serializable extra under "fromList", and
 * initView reads it back under the same key before adding the fragment into the R.id.fl container.
 */
package com.selrenex.box.ui.share.activity

import android.content.Context
import android.content.Intent
import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.data.CloudObjectData
import com.selrenex.box.databinding.ActivityShareToFriendsBinding
import com.selrenex.box.ui.share.fragment.ShareMeToFragment
import java.io.Serializable
import java.util.ArrayList

class ShareToFriendsActivity : BaseActivity<ActivityShareToFriendsBinding>() {
    var fromList = arrayListOf<CloudObjectData>()

    override fun getLayoutId(): Int {
        return R.layout.activity_share_to_friends
    }

    override fun initView() {
        mBinding.ttv.setTitle("分享目录")
        // The key must match the one startAction writes, and a missing extra makes this cast
        // throw.
        fromList = intent.getSerializableExtra("fromList") as ArrayList<CloudObjectData>
        supportFragmentManager.beginTransaction()
                .add(
                    R.id.fl,
                    ShareMeToFragment.newInstance(1, fromList)
                ).commit()
    }

    override fun handlerData() {

    }

    companion object {
        fun startAction(context: Context, fromList: ArrayList<CloudObjectData>) {
            val intent = Intent(context, ShareToFriendsActivity::class.java)
            intent.putExtra("fromList", fromList as Serializable)
            context.startActivity(intent)
        }
    }
}
