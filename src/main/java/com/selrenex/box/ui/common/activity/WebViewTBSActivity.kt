/*
 * Shows a web page in a Tencent TBS WebView. initView reads the title and url extras, and
 * handlerUrl rewrites a local "/mnt" path into an HTTP address. It then configures JavaScript,
 * zoom and single-column layout before loading the page. Link clicks stay inside the same WebView,
 * and the system back key walks the page history before closing the activity.
 */
package com.selrenex.box.ui.common.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils

import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.config.AppConfig
import com.selrenex.box.databinding.ActivityWebViewTbsBinding
import com.selrenex.common.tools.LogUtil
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

class WebViewTBSActivity : BaseActivity<ActivityWebViewTbsBinding>() {


    companion object {
        fun startAction(context: Context, title:String, url:String) {
            val intent = Intent(context, WebViewTBSActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }

    lateinit var title:String
    lateinit var url:String


    override fun getLayoutId(): Int {
        return R.layout.activity_web_view_tbs
    }

    override fun initView() {
        title = intent.getStringExtra("title").toString()
        url = intent.getStringExtra("url").toString()
        // Must run after url is read and before loadUrl, since it replaces url in place.
        handlerUrl()
        mBinding.ttv.setTitle(title)
        val webSettings = mBinding.webview.settings
        webSettings.javaScriptEnabled = true
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webSettings.loadWithOverviewMode = true
        mBinding.webview.loadUrl(url)
        // The title bar's back arrow closes the activity at once, without stepping back through
        // the history as onBackPressed does.
        mBinding.ttv.imgBack.setOnClickListener {
            finish()
        }
        mBinding.webview.webViewClient = object : WebViewClient(){
            override fun shouldOverrideUrlLoading(
                webView: WebView,
                url: String
            ): Boolean {
                // Loads every clicked link in this view and returns true, so no external browser
                // opens.
                webView.loadUrl(url)
                return true
            }
        }
        mBinding.webview.webChromeClient = object : WebChromeClient(){
            override fun onProgressChanged(webView: WebView, i: Int) {

            }
        }


    }

    override fun handlerData() {

    }

    // Rewrites local "/mnt" paths to the LAN host or the local mftp server
    private fun handlerUrl(){
        if (!TextUtils.isEmpty(url)) {
            if (url.contains("/mnt")){
                // Everything after the first "mnt" is kept, e.g. "/mnt/sdcard/a.html" gives
                // "/sdcard/a.html".
                val urlTemp = url.substring(url.indexOf("mnt") + 3, url.length)
                if (AppConfig.isLAN){
                    val ip = mApplication.currentIp
                    url = "http://$ip$urlTemp"
                }else{
                    if (mApplication.mftpIsStart()){
                        // Otherwise it goes to the local server at the port mapped from "8089". If
                        // that server isn't running, url stays unchanged.
                        url ="http://127.0.0.1:" + AppConfig.mappedPort("8089") + urlTemp
                        LogUtil.logd("loadMftp --- $url")
                    }else{
                        LogUtil.logd("AppConfig.SRV_START --- ${mApplication.mftpIsStart()}")
                    }
                }
            }
        }
        LogUtil.logd("webview --- $url")
    }

    override fun onBackPressed() {
        if (mBinding.webview.canGoBack()) {
            mBinding.webview.goBack()
        } else {
            super.onBackPressed()
        }
    }



}
