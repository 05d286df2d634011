/*
 * Shows a local document inside a Tencent TBS reader view. onCreate reads the path extra, titles
 * the TitleView with the file's name and adds a full-size TbsReaderView to the layout. onResume
 * then hands the path to openFileInner, and onDestroy stops the reader and removes the activity
 * from AppManager. Callers should go through startAction so that the "filePath" extra exists
 * before onCreate reads it.
 */
package com.selrenex.box.ui.common.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity

import com.selrenex.box.R
import com.selrenex.box.tools.AppManager
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.view.TitleView
import com.tencent.smtt.sdk.TbsReaderView

class TBSOpenFileActivity : AppCompatActivity() {

    lateinit var mReaderView: TbsReaderView

    lateinit var fl: RelativeLayout
    lateinit var ttv: TitleView
    lateinit var filePath:String

    companion object{
        fun startAction(context: Context, title:String, filePath:String){
            val intent = Intent(context, TBSOpenFileActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("filePath", filePath)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tbsopen_file)
        AppManager.getAppManager().addActivity(this)
        // A missing extra turns into the text "null" through toString, not an empty path.
        filePath = intent.getStringExtra("filePath").toString()
        fl = findViewById(R.id.fl)
        ttv = findViewById(R.id.ttv)
        ttv.setTitle(parseName(filePath))
        mReaderView = TbsReaderView(this){ actionType, args, result ->
        }
        fl.addView(
            mReaderView,
            RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the file is opened again each time the activity comes back to
        // the front.
        openFileInner(filePath)
    }

    // The reader needs a writable temp directory next to the downloads folder
    private fun openFileInner(filePath: String) {
        val tempPath =
            getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/TbsReaderTemp"
        val bundle = Bundle()

        bundle.putString("filePath", filePath)
        bundle.putString("tempPath", tempPath)
        // The format is the extension of the last path segment, e.g. "/sdcard/report.docx" gives
        // "report.docx" and then "docx"; if preOpen rejects it, only a toast is shown.
        val result = mReaderView.preOpen(parseFormat(parseName(filePath)), false)
        if (result) {
            mReaderView.openFile(bundle)
        } else {
            ReminderToast.show(this, "不支持该类型的文档")
        }
    }

    fun parseFormat(fileName: String): String {
        // With no dot, lastIndexOf gives -1, so the whole name is returned.
        return fileName.substring(fileName.lastIndexOf(".") + 1)
    }

    fun parseName(url: String): String {
        var fileName: String? = ""
        // An empty path yields "", and a path without "/" is returned whole.
        if (!TextUtils.isEmpty(url)) {
            fileName = url.substring(url.lastIndexOf("/") + 1)
        }
        return fileName!!
    }

    private fun closeReader() {
        mReaderView.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the reader only after the activity's own teardown has run.
        closeReader()
        AppManager.getAppManager().removeActivity(this)
    }
}
