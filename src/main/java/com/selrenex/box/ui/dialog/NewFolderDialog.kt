/*
 * Shows a dialog that takes a folder name, validates it and passes the name and a joined path to a
 * registered callback. The target path and a USB flag arrive as fragment arguments built by
 * newInstance and read back in initView. Confirm calls createFolder only when the path is
 * non-empty, and createFolder applies its rules in a fixed order, stopping at the first one
 * broken. The shown code performs no file operations itself, so the listener must be set through
 * setOnAddClickListener before confirming.
 */
package com.selrenex.box.ui.dialog

import android.os.Bundle
import com.selrenex.box.R
import com.selrenex.box.base.BaseDialogFragment
import com.selrenex.box.databinding.DialogUpNewFolderBinding
import com.selrenex.box.tools.ReminderToast
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * @Desc:     新建文件夹
 */
class NewFolderDialog : BaseDialogFragment<DialogUpNewFolderBinding>() {

    lateinit var mPath: String // 创建文件夹的路径
    var isUsb = false // 创建文件夹路径是否是USB
    var onClick: OnClick? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_up_new_folder
    }

    override fun initView() {
        // A missing "path" argument becomes the string "null" through toString, which then passes
        // the emptiness check below.
        mPath = requireArguments().getString("path").toString()
        isUsb = requireArguments().getBoolean("isUsb")
        mBinding.tvCancel.setOnClickListener { dismiss() }
        mBinding.tvConfirm.setOnClickListener {
            if (mPath.isEmpty()) {
                ReminderToast.show(requireContext(), "目标路径为空")
            } else {
                createFolder()
            }
        }
    }

    override fun handlerData() {}

    /**
     * Returns this so it can be chained onto newInstance before the dialog is shown.
     */
    fun setOnAddClickListener(onClick: OnClick): NewFolderDialog {
        this.onClick = onClick
        return this
    }

    /**
     * Checks run in order: empty name, symbol ranges, leading dot, forbidden characters, length
     * over 255, leading space, reserved names. The first three return early and leave the dialog
     * open; the later ones show a message and still reach dismiss. For example, "a/b" fails the
     * character check, fires no callback and closes the dialog.
     */
    fun createFolder() {
        var path: String? = null
        var status = true

        val name = mBinding.editName.text.toString()
        if (name != null && name.length < 1) {
            ReminderToast.show(mContext, R.string.makedir_empty_error)
            return
        } else if (isEmoji(name)) {
            ReminderToast.show(mContext, R.string.makedir_empty_error_biqoqing)
            return
        } else if (name?.startsWith(".") == true) {
            ReminderToast.show(mContext, "文件名字不能以.开头")
            return
        } else if (status && (name?.contains("?") == true || name?.contains("？") == true ||
                    name?.contains("、") == true || name?.contains("\\") == true || name?.contains("/") == true || name?.contains("*") == true
                    || name?.contains("*") == true || name?.contains("\"\"") == true ||
                    name?.contains("“”") == true || name?.contains("“") == true ||
                    name?.contains("”") == true || name?.contains("\"") == true ||
                    name?.contains("<>") == true || name?.contains("|") == true ||
                    name?.contains("<") == true || name?.contains(">") == true)
        ) {
            ReminderToast.show(mContext, mContext.getString(R.string.wriright))
            status = false
        } else if (status && name!!.isNotEmpty() && name.length > 255) {
            ReminderToast.show(mContext, mContext.getString(R.string.limit))
            status = false
        } else if (status) {
            if (name == null || name.isEmpty()) {
                ReminderToast.show(mContext, mContext.getString(R.string.makedir_empty_error))
                status = false
            } else {
                val s = name.substring(0, 1)
                if (s == " ") {
                    ReminderToast.show(mContext, mContext.getString(R.string.limit_begin))
                    status = false
                } else {
                    if (".Trash" == name || ".safebox" == name) {
                        ReminderToast.show(mContext, R.string.makedir_protect_error)
                        status = false
                        // This is the only place the input field is cleared.
                        mBinding.editName.setText("")
                    }
                }
            }
        }
        if (status) {
            // With mPath "/sdcard" and name "Docs" this gives "/sdcard/Docs".
            path = "$mPath/$name"
            onClick?.onAdd(name.toString(), path)
            ReminderToast.show(mContext, R.string.mkdiring)
        }
        // Reached after success or after any of the later failed checks, so those cases close the
        // dialog too.
        dismiss()
    }

    companion object {
        /**
         * Stores the values under the same keys that initView reads.
         */
        fun newInstance(path: String, isUsb: Boolean = false): NewFolderDialog {
            val args = Bundle()
            args.putString("path", path)
            args.putBoolean("isUsb", isUsb)
            val fragment = NewFolderDialog()
            fragment.arguments = args
            return fragment
        }
    }

    interface OnClick {
        fun onAdd(folderName: String, path: String)
    }

    /**
     * Returns true at the first character outside the ranges isEmojiCharacter accepts, and false
     * for an empty string.
     */
    fun containsEmoji(source: String): Boolean {
        val len = source.length
        for (i in 0 until len) {
            val codePoint = source[i]
            if (!isEmojiCharacter(codePoint)) {
                return true
            }
        }
        return false
    }

    /**
     * 判断是否包含表情等符号
     *
     * @param string
     * @return false 表示不包含表情等
     */
    fun isEmoji(string: String): Boolean {
        // The first two alternatives match a 0xD83C or 0xD83D high surrogate followed by a low
        // surrogate, covering U+1F000 to U+1F7FF. The third matches a single char from U+2600 to
        // U+27FF. find() succeeds on a match anywhere in the string.
        val p: Pattern = Pattern.compile(
            "[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]",
            Pattern.UNICODE_CASE or Pattern.CASE_INSENSITIVE
        )
        val m: Matcher = p.matcher(string)
        return m.find()
    }

    /**
     * 0xD800 to 0xDFFF is left out, so each half of a surrogate pair counts as outside these
     * ranges.
     */
    private fun isEmojiCharacter(codePoint: Char): Boolean {
        return codePoint.code == 0x0 || codePoint.code == 0x9 || codePoint.code == 0xA
                || codePoint.code == 0xD || (codePoint.code in 0x20..0xD7FF) || (codePoint.code in 0xE000..0xFFFD) || (codePoint.code in 0x10000..0x10FFFF)
    }
}
