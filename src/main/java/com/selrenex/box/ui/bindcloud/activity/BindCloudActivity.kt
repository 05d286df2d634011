/*
 * Sets up the cloud-drive binding screen, where a tap on the scan entry first asks for permissions
 * and then opens ScanningActivity with the type this screen was started with. Two tip lines are
 * built as SpannableStrings with clickable, coloured ranges: one dials the hotline and copies the
 * account name, the other opens the help manual in WebViewActivity. The span offsets are fixed
 * character indices into the literal strings, so any edit to the tip text must move them too.
 */
package com.selrenex.box.ui.bindcloud.activity

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.config.AppConfig
import com.selrenex.box.databinding.ActivityBindCloudBinding
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.main.activity.WebViewActivity

class BindCloudActivity : BaseActivity<ActivityBindCloudBinding>() {

    /**
     * Read from the "type" extra in initView and passed on unchanged to ScanningActivity; stays 0
     * when started without it.
     */
    var type = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_bind_cloud
    }

    override fun initView() {
        mBinding.titleview.setTitle("绑定云盘")
        mBinding.titleview.setRlBgColor(R.color.base_gray_bg2)
        type = intent.getIntExtra("type", 0)
        mBinding.tvLine.setOnClickListener {
            // From Android 13, where write-storage is never granted, only the camera is asked for.
            requestPermission(
                *if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(Manifest.permission.CAMERA)
                else arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
            ).request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    // Runs only when every requested permission is granted.
                    ScanningActivity.startAction(this,type)
                } else {
                    // A single denied permission is enough to block scanning.
                    ReminderToast.show(this, "权限未开启，功能将不能正常运行")
                }
            }
        }
        // 绑定云盘客服电话----微信公众号
        val tipsText3 = "2.有任何问题请联系我们400电话400-123-4567 或者微信搜索公众号\"星河存储站\"加入我们售后服务群，我们将全程提供技术支持。"
        val tipsSpannable3 = SpannableString(tipsText3)
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed.
        val dialSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // 处理点击事件，例如弹出拨号界面
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:4001234567"))
                this@BindCloudActivity.startActivity(intent)
            }

        }
        val copySpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                copyContentToClipboard("星河存储站")
                ReminderToast.show(this@BindCloudActivity,"已经拷贝到剪切板")
            }
        }
        // Indices 17 to 29 cover the 12 characters of the phone number "400-123-4567", and 40 to
        // 45 cover the five-character name inside the quotes.
        tipsSpannable3.setSpan(dialSpan, 17, 29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tipsSpannable3.setSpan(copySpan, 40, 45, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Colours the same ranges as the clickable spans so the tappable text stands out.
        tipsSpannable3.setSpan(
            ForegroundColorSpan(getResColor(R.color.main_color)),
            17,
            29,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        tipsSpannable3.setSpan(
            ForegroundColorSpan(getResColor(R.color.main_color)),
            40,
            45,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // Without LinkMovementMethod the TextView does not route taps to the ClickableSpans.
        mBinding.tvTips3.text = tipsSpannable3
        // 设置 TextView 的移动方法
        mBinding.tvTips3.movementMethod = LinkMovementMethod.getInstance()

        val tipsText = "绑定前，您可以详细阅读我们的『帮助手册』"
        val tipsSpannable = SpannableString(tipsText)
        val boldClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val helpUrl = AppConfig.HELP
                WebViewActivity.startAction(this@BindCloudActivity, "帮助手册", helpUrl)
            }
        }
        // Indices 14 to 20 cover the help-manual title together with its 『』 brackets.
        tipsSpannable.setSpan(boldClickableSpan, 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tipsSpannable.setSpan(
            ForegroundColorSpan(getResColor(R.color.main_color)),
            14,
            20,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mBinding.tvTips.text = tipsSpannable
        // 设置 TextView 的移动方法
        mBinding.tvTips.movementMethod = LinkMovementMethod.getInstance()

    }

    /**
     * Replaces the current primary clip with the given text as plain text.
     */
    fun copyContentToClipboard(content: String) {
        val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("Label", content)
        clipboardManager.setPrimaryClip(clipData)
    }

    override fun handlerData() {

    }

    companion object {
        /**
         * Starts the screen without a type, so initView falls back to 0.
         */
        fun startAction(context: Context) {
            val intent = Intent(context, BindCloudActivity::class.java)
            context.startActivity(intent)
        }

        fun startAction(context: Context, type: Int) {
            val intent = Intent(context, BindCloudActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

}
