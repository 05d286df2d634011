/*
 * Shows a web page inside the app under a title bar, using the title and URL that startAction puts
 * in the launching intent. initView reads those extras, sets up the WebView, starts loading, and
 * installs a client that keeps link clicks inside the view but sends tel: links to the dialer.
 * Back presses step through the WebView history before closing the activity.
 */
package com.selrenex.box.ui.main.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.databinding.ActivityWebViewBinding

class WebViewActivity : BaseActivity<ActivityWebViewBinding>() {
    lateinit var title: String
    lateinit var url: String

    companion object {
        fun startAction(context: Context, title: String, url: String) {
            val intent = Intent(context, WebViewActivity::class.java)
            // initView reads these exact keys back, so renaming one side alone loses the value.
            intent.putExtra("title", title)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_web_view
    }

    override fun initView() {
        // A missing extra comes back null, and toString() turns it into the text "null", so these
        // lateinit fields are always set.
        title = intent.getStringExtra("title").toString()
        url = intent.getStringExtra("url").toString()
        mBinding!!.ttv.setTitle(title)
        mBinding!!.webview.settings.javaScriptEnabled = true
        mBinding!!.webview.settings.setSupportZoom(true)
        mBinding!!.webview.settings.useWideViewPort = true
        mBinding!!.webview.settings.layoutAlgorithm =
            WebSettings.LayoutAlgorithm.SINGLE_COLUMN //自适应屏幕
        mBinding!!.webview.settings.loadWithOverviewMode = true
        mBinding!!.webview.loadUrl(url)
        mBinding!!.ttv.imgBack.setOnClickListener { finish() }
        mBinding!!.webview.webViewClient = object : WebViewClient() {
            // Returning true in both branches means the WebView never follows a link on its own:
            // tel: links open the dialer, and every other link is loaded again in this same view.
            override fun shouldOverrideUrlLoading(webView: WebView, link: String): Boolean {
                if (link.startsWith("tel:")) {
                    val intent = Intent(
                        Intent.ACTION_DIAL,
                        Uri.parse(link)
                    )
                    startActivity(intent)
                    return true
                } else {
                    webView.loadUrl(link)
                }
                return true
            }
        }
        mBinding!!.webview.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(webView: WebView, i: Int) {
            }
        }
    }

    override fun handlerData() {
    }

    override fun onBackPressed() {
        // For example, after following two links, two presses return to the first page and a third
        // closes the activity.
        if (mBinding!!.webview.canGoBack()) {
            // 如果可以返回且存在上一页，则执行返回操作
            mBinding!!.webview.goBack()
        } else {
            // 否则执行默认的返回操作
            super.onBackPressed()
        }
    }


}
