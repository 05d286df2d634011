/*
 * Lets the user edit one file name, prefilled from the oldName argument, and validates it on
 * confirm. A name that passes every check is sent as an EventBus event instead of being returned
 * to the caller, and the dialog then closes. Any failed check shows a toast and keeps the dialog
 * open. The checks run in order: empty, emoji, leading dot, forbidden characters, length, leading
 * space, then reserved names.
 */
package com.selrenex.box.ui.dialog

import android.os.Bundle
import com.selrenex.box.R
import com.selrenex.box.base.BaseDialogFragment
import com.selrenex.box.bean.EventBean
import com.selrenex.box.databinding.DialogFileRenameBinding
import com.selrenex.box.tools.ReminderToast
import org.greenrobot.eventbus.EventBus
import java.util.regex.Pattern

/**
 *@describe 重命名
 */
class FileRenameDialog : BaseDialogFragment<DialogFileRenameBinding>() {

    var oldName: String = ""
    var fromAct = ""
    override fun getLayoutId(): Int {
        return R.layout.dialog_file_rename
    }

    override fun initView() {
        // If the argument is absent, getString returns null, and toString turns it into the text
        // "null".
        oldName = requireArguments().getString("oldName").toString()
        // The event key posted below ends with this hash code, so only a receiver that builds the
        // same key from the same activity instance will match it.
        fromAct = requireActivity().hashCode().toString()
        mBinding.editName.setText(oldName)
        //取消
        mBinding.tvCancel.setOnClickListener {
            dismiss()
        }

        //确认
        mBinding.tvConfirm.setOnClickListener {
            val name = mBinding.editName.text.toString()
            if (name.length < 1) {
                ReminderToast.show(mContext, R.string.makedir_empty_error)
                return@setOnClickListener
            }
            //表情字符
            if (isEmoji(name)) {
                ReminderToast.show(mContext, R.string.makedir_empty_error_biqoqing)
                return@setOnClickListener
            }
            //不能以.开头呢
            if (name.startsWith(".")) {
                ReminderToast.show(mContext, "文件名字不能以.开头")
                return@setOnClickListener
            }
            //包函非法字符
            if (name.contains("?") || name.contains("？") || name.contains("、") || name.contains("\\") || name.contains("/")
                || name.contains("*") || name.contains("*") || name.contains("\"\"") || name.contains("“”") || name.contains(
                    "“"
                ) || name.contains(
                    "”"
                ) || name.contains("\"") || name.contains("<>") || name.contains("|") || name.contains(
                    "<"
                ) || name.contains(">")
            ) {
                ReminderToast.show(mContext, mContext.getString(R.string.wriright))
                return@setOnClickListener
            } else if (name.isNotEmpty()) {
                // Length is counted in UTF-16 chars, so 255 is accepted and 256 is rejected; a
                // character outside the BMP counts as two.
                if (0 < name.length && name.length > 255) {
                    ReminderToast.show(mContext, mContext.getString(R.string.limit))
                    return@setOnClickListener
                } else if (name.isNotEmpty()) { //不能以 开头
                    // Only a plain leading space is refused; a leading tab or other whitespace
                    // passes this check.
                    val substring = name.substring(0, 1)
                    if (substring == " ") {
                        ReminderToast.show(mContext, mContext.getString(R.string.limit_begin))
                        return@setOnClickListener
                    }
                } else {
                    ReminderToast.show(mContext, mContext.getString(R.string.makedir_empty_error))
                    return@setOnClickListener
                }
            } else {
                ReminderToast.show(mContext, mContext.getString(R.string.wriright))
                return@setOnClickListener
            }


            // These names are compared exactly and case-sensitively. On a match the field is
            // cleared, so the user must type a new name.
            if (".Trash" == name || ".safebox" == name) {
                ReminderToast.show(mContext, R.string.makedir_protect_error)
                mBinding.editName.setText("")
                return@setOnClickListener
            }
            // The event carries only the new name, so the receiver must already know which item it
            // applies to.
            EventBus.getDefault().post(EventBean("OPT_TO_RENAME"+fromAct,name))
            dismiss()
        }
    }

    override fun handlerData() {

    }

    /**
     * Because find() is used, one matching character anywhere rejects the whole name. The ranges
     * cover the surrogate-pair blocks U+1F000 to U+1F7FF and the BMP range U+2600 to U+27FF, so
     * plain Latin letters and digits never match.
     */
    fun isEmoji(string: String): Boolean {
        val pattern = "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]"
        val p = Pattern.compile(pattern, Pattern.UNICODE_CASE or Pattern.CASE_INSENSITIVE)
        val m = p.matcher(string)
        return m.find()
    }

    private fun isEmojiCharacter(codePoint: Char): Boolean {
        return codePoint == 0x0.toChar() || codePoint == 0x9.toChar() || codePoint == 0xA.toChar()
                || codePoint == 0xD.toChar() || codePoint >= 0x20.toChar() && codePoint <= 0xD7FF.toChar()
                || codePoint >= 0xE000.toChar() && codePoint <= 0xFFFD.toChar()
                || codePoint.code >= 0x10000 && codePoint.code <= 0x10FFFF
    }

    companion object {
        /**
         * The old name is stored in the arguments bundle, so it survives recreation of the
         * fragment.
         */
        fun newInstance(oldName: String): FileRenameDialog {
            val args = Bundle()
            args.putString("oldName", oldName)
            val fragment = FileRenameDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
