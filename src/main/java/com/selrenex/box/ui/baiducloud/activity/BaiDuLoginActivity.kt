package com.selrenex.box.ui.baiducloud.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.config.AppConfig
import com.selrenex.box.databinding.ActivityBaiDuLoginBinding
import com.selrenex.common.tools.SPUtils

/**
 * Baidu netdisk sign-in in a web page (Baidu's sign-in is a service, reached at AppConfig's
 * setting). Baidu returns to the box's Baidu module (redirect_uri, the user in state), which keeps
 * the user's sign-in (its node, LISTNODE/GETTOKEN) for the box's transfers; the page ends on a
 * redirect whose address carries access_token: the token is stored under "baidu_token", where the
 * Baidu screens read it, and the netdisk's files open.
 */
class BaiDuLoginActivity : BaseActivity<ActivityBaiDuLoginBinding>() {

    companion object {
        fun startAction(context: Context) {
            val intent = Intent(context, BaiDuLoginActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_bai_du_login

    override fun initView() {
        mBinding.ttv.setTitle("百度网盘")
        mBinding.webview.settings.javaScriptEnabled = true
        mBinding.webview.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                if (!signedIn(url)) super.onPageStarted(view, url, favicon)
            }
        }
    }

    override fun initClick() {
        mBinding.ttv.getImgBack().setOnClickListener { finish() }
    }

    override fun handlerData() {
        mBinding.webview.loadUrl(
            "${AppConfig.BAIDU_LOGIN_URL}?response_type=code&scope=basic,netdisk&display=mobile" +
                "&state=${Uri.encode(mApplication.userName)}&redirect_uri=${Uri.encode(mApplication.baiduUrl)}"
        )
    }

    /** A redirect carrying access_token (in its query or after '#') ends the sign-in. */
    fun signedIn(url: String): Boolean {
        val uri = Uri.parse(url)
        if (!uri.isHierarchical) return false
        val token = uri.getQueryParameter("access_token")
            ?: uri.fragment?.let { Uri.parse("?$it").getQueryParameter("access_token") }
        if (token.isNullOrEmpty()) return false
        SPUtils.put("baidu_token", token)
        BaiduFileBrowseActivity.startAction(this)
        finish()
        return true
    }
}
