/*
 * Shows one picture with a title bar, reached through two startAction overloads that both put a
 * "flag" extra. In initView a flag of 0 reads "name" and "url" and loads the URL with Glide, using
 * the same placeholder while loading and on error. Any other flag reads a CloudFileData from
 * "item" and hands it to ImageLoad together with the application's current IP.
 */
package com.selrenex.box.ui.common.activity

import android.content.Context
import android.content.Intent
import com.bumptech.glide.Glide
import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.data.CloudFileData
import com.selrenex.box.databinding.ActivityPicBinding
import com.selrenex.box.tools.ImageLoad

class PicActivity : BaseActivity<ActivityPicBinding>() {

    companion object {
        /**
         * Callers of this overload rely on passing 0 as flag, because initView reads name and url
         * only when flag is 0.
         */
        fun startAction(context: Context, name: String, url: String, flag: Int) {
            val intent = Intent(context, PicActivity::class.java)
            intent.putExtra("name", name)
            intent.putExtra("url", url)
            intent.putExtra("flag", flag)
            context.startActivity(intent)
        }

        /**
         * Pairs with the non-zero flag branch of initView, which reads the item back with
         * getSerializableExtra and casts it to CloudFileData.
         */
        fun startAction(context: Context, item: CloudFileData, flag: Int) {
            val intent = Intent(context, PicActivity::class.java)
            intent.putExtra("item", item)
            intent.putExtra("flag", flag)
            context.startActivity(intent)
        }
    }

    var flag: Int = 0
    var name = ""
    var url = ""
    var item: CloudFileData = CloudFileData()
    override fun getLayoutId(): Int {
        return R.layout.activity_pic
    }

    val imageLoad = ImageLoad()

    override fun initView() {
        // A missing flag extra defaults to 0, which selects the URL branch.
        flag = intent.getIntExtra("flag", 0)
        if (flag == 0) {
            name = intent.getStringExtra("name").toString()
            url = intent.getStringExtra("url").toString()
            mBinding.ttv.setTitle(name)
            Glide.with(this)
                .load(url)
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .into(mBinding.img)
        } else {
            item = intent.getSerializableExtra("item") as CloudFileData
            mBinding.ttv.setTitle(item.name)

            // The server address is read from mApplication.currentIp at the moment the view is
            // built.
            imageLoad.loadThumbErrorOriginal(
                mApplication.currentIp,
                item,
                mBinding.img,
                this@PicActivity
            )
        }
    }

    override fun handlerData() {
    }
}
