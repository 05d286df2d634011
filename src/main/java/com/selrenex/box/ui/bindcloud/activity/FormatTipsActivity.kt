/*
 * Shows a notice that the attached disk is NTFS and must be reformatted before the cloud drive can
 * be used, and offers two ways forward. Confirming through FormatTipsDialog posts a disk-init
 * command with "ext4" to the box's /eshell endpoint, then opens FormatLoadingActivity. Cancelling
 * removes the box from the user's roster on the server, stops the mapping client if it is running,
 * and returns to login. The jid extra, written by startAction and read in initView, is the shared
 * state. Its part before "@" becomes the box name, and the whole value is passed when stopping the
 * mapping client.
 */
package com.selrenex.box.ui.bindcloud.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.bean.MftpHttpFiileSysCmdParamBean
import com.selrenex.box.config.AppConfig
import com.selrenex.box.databinding.ActivityFormatTipsBinding
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.tools.StringUtils
import com.selrenex.box.ui.dialog.FormatTipsDialog
import com.selrenex.box.ui.dialog.TipsDialog
import com.selrenex.common.http.HttpHelper
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.http.RxHelper
import com.selrenex.common.tools.SpannableStringUtils

import com.selrenex.box.state.SrvmapStartState
import com.selrenex.box.ui.login.activity.LoginActivity

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class FormatTipsActivity : BaseActivity<ActivityFormatTipsBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_format_tips

    /**
     * Expected in "boxname@..." form; assigned in initView before any click handler can read it.
     */
    lateinit var jid: String

    override fun initView() {
        // A missing extra does not stay null: toString turns it into the text "null", which has no
        // "@" and makes the box-name substring below throw.
        jid = intent.getStringExtra("jid").toString()
        showTips()
    }

    override fun handlerData() {
    }

    override fun initClick() {
        mBinding.tvConfirm.setOnClickListener {
            // Only the dialog's confirm starts formatting; its cancel leaves this screen open and
            // unchanged.
            FormatTipsDialog.newInstance().setBtnClick(object : FormatTipsDialog.OnBtnClick {
                override fun confirm() {
                    formatDisk()
                }

                override fun cancel() {

                }

            }).show(supportFragmentManager, "")
        }

        mBinding.tvCancel.setOnClickListener {
            // Requires an "@" in jid: indexOf returns -1 otherwise and substring(0, -1) throws.
            // For "box1@host" the name is "box1".
            val boxname = jid.substring(0, jid.indexOf("@"))
            removeRoster(boxname)
        }
    }


    /**
     * Every span range below is a hard-coded character index into the literal text, end exclusive,
     * so editing the wording shifts what gets highlighted.
     */
    fun showTips() {
        val notice =
            "亲爱的示例盒用户，您好，感谢您对示例盒产品的选择，从示例盒推出至今，我们收到了很多用户的反馈与建议，鉴于我们前期架构的桎梏，为了满足更多用户的需求，我们于2023年1月1日开始将逐步降低对NTFS文件系统格式的支持，为了避免给您带来不好的体验，我们建议您将磁盘格式化成示例盒默认格式之后再使用\n\n" +
                    "检测到您的硬盘格式为NTFS与示例盒默认格式不符，您需要格式化硬盘之后才能继续使用示例盒云盘\n\n" +
                    "建议您:\n" +
                    "1、拔除硬盘，进行数据备份: \n" +
                    "2、将转移过数据的硬盘插入示例盒云盘，按照引导提示进行格式化之后使用;\n\n"

        // Highlight key passages of the notice in bold black
        val noticeSpannable = SpannableStringUtils.getForegroundColorSpan(
            notice,
            77,
            86,
            getResColor(R.color.base_black_text)
        )
        // Colour and bold are separate spans, so each highlighted range needs both; the helper
        // above already applied the colour for the first range.
        noticeSpannable.setSpan(
            StyleSpan(Typeface.BOLD),
            77,
            86,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // The second highlighted range, given the same black colour and bold as the first.
        noticeSpannable.setSpan(
            ForegroundColorSpan(getResColor(R.color.base_black_text)),
            94,
            104,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        noticeSpannable.setSpan(
            StyleSpan(Typeface.BOLD),
            94,
            104,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // The third highlighted range, styled the same way.
        noticeSpannable.setSpan(
            ForegroundColorSpan(getResColor(R.color.base_black_text)),
            134,
            141,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        noticeSpannable.setSpan(
            StyleSpan(Typeface.BOLD),
            134,
            141,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mBinding.tvInfo.text = noticeSpannable

        val tipsStr =
            "有任何问题请联系我们400电话400-000-0000 或者微信搜索公众号【示例盒云盘】加入我们售后服务群，我们将全程提供技术支持。"
        // The contact line gets two tappable ranges that share main_color styling: one dials and
        // one copies text.
        val tipsSS = SpannableString(tipsStr)
        // Tapping the phone number opens the dialer
        val dialSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val dialIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"))
                startActivity(dialIntent)
            }
        }
        // Tapping the account name copies it to the clipboard
        val copySpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                StringUtils.copyContentToClipboard(this@FormatTipsActivity, "示例盒云盘")
                ReminderToast.show(this@FormatTipsActivity, "已经拷贝到剪切板")
            }
        }
        // ClickableSpan only reacts to taps once the TextView uses LinkMovementMethod, set at the
        // end of this method.
        tipsSS.setSpan(dialSpan, 15, 27, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tipsSS.setSpan(copySpan, 38, 43, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tipsSS.setSpan(
            ForegroundColorSpan(getResColor(R.color.main_color)),
            15,
            27,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        tipsSS.setSpan(
            ForegroundColorSpan(getResColor(R.color.main_color)),
            38,
            43,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mBinding.tvTips.text = tipsSS
        // Without this movement method the two spans render coloured but ignore taps.
        mBinding.tvTips.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Success and error are handled identically, so the user lands on login whether or not the
     * server accepted the removal.
     */
    fun removeRoster(boxname: String) {
        HttpHelper.getDefault().removeRoster(
            AppConfig.removeRoster,
            mApplication.userName,
            "android",
            mApplication.token,
            mApplication.userName,
            boxname
        )
            .compose(RxHelper.handleResultNew<String>())
            .subscribe(object : MySubscriber<String>(this@FormatTipsActivity) {
                override fun onComplete() {
                }

                override fun _onError(code: String?, msg: String?) {
                    // The stored start state is an Int, so it is compared against the enum's
                    // ordinal rather than the enum value.
                    if (mApplication.getMftpStartState() == SrvmapStartState.STARTED.ordinal) {
                        mApplication.mMftpInstrument
                            .srvmap_client_stop(jid)
                    }
                    // Finishing after starting login keeps Back from returning to this notice.
                    LoginActivity.startAction(this@FormatTipsActivity)
                    finish()
                }

                override fun _onNext(t: String) {
                    if (mApplication.getMftpStartState() == SrvmapStartState.STARTED.ordinal) {
                        mApplication.mMftpInstrument
                            .srvmap_client_stop(jid)
                    }
                    LoginActivity.startAction(this@FormatTipsActivity)
                    finish()
                }
            })
    }

    fun formatDisk() {
        // The launch is tied to the activity's lifecycle, so destroying the activity during the
        // one-second delay skips the navigation. Because stataInit's callbacks take no action, the
        // screen moves on whatever the request's outcome.
        lifecycleScope.launch {
            stataInit("ext4")
            delay(1000)
            FormatLoadingActivity.startAction(this@FormatTipsActivity)
            this@FormatTipsActivity.finish()
        }
    }

    /**
     * Offers the same exit as the cancel button: confirming removes the box from the roster and
     * returns to login.
     */
    fun mapFailed() {
        TipsDialog.newInstance("提示", "格式化失败，请退出登录重试", false)
            .addListener(object : TipsDialog.OnBtnClick {
                override fun onConfirm() {
                    val boxname = jid.substring(0, jid.indexOf("@"))
                    removeRoster(boxname)
                }

                override fun onCancel() {

                }
            }).show(supportFragmentManager, "")
    }

    /**
     * Builds a versioned command bean, serialises it with Gson, and posts it as a UTF-8 JSON body
     * to the box's /eshell path.
     */
    fun stataInit(formatType: String) {
        val bean = MftpHttpFiileSysCmdParamBean()
        bean.version = 1
        bean.username = mApplication.userName
        bean.token = "123456"
        bean.cmd = "SATADISKINIT"
        // A single-element array holding the target filesystem, "ext4" when called from
        // formatDisk.
        bean.params = arrayOf(formatType)
        val json = GsonUtils.toJson(bean)
        val body =
            json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault()
            .postBody(mApplication.getMftpHttpUrl("/eshell"), body)
            .compose(RxHelper.handleResultMftpHttp<String>())
            .subscribe(object : MySubscriber<String>(this@FormatTipsActivity, mCompositeDisposable) {
                override fun onComplete() {
                }

                override fun _onError(code: String?, msg: String?) {
                    //磁盘初始化命令执行出错
                }

                override fun _onNext(t: String) {
                    //磁盘初始化命令执行不出错
                }
            })
    }

    companion object {
        /**
         * The only way shown to supply the "jid" extra that initView reads.
         */
        fun startAction(context: Context, jid: String) {
            val intent = Intent(context, FormatTipsActivity::class.java)
            intent.putExtra("jid", jid)
            context.startActivity(intent)
        }
    }

}
