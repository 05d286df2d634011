/*
 * Share-page bottom bar with a single download row. initView inflates view_opt_share, binds
 * rlDown, and sets up the inherited dialog, application and host activity. act is assigned before
 * initListener runs and again after it. A tap on the row calls the inherited prepareDown.
 */
package com.selrenex.box.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.fragment.app.FragmentActivity

import com.selrenex.box.R
import com.selrenex.box.config.HybroadApplication
import com.selrenex.box.ui.dialog.CheckfileNameDialog

/**
 * 分享底部操作类型View （下载）
 */
open class OptShareView : OptFileView {
    private val TAG = "OptShareView"


    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs ,defStyleAttr)
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    lateinit var rlDown:RelativeLayout
    override fun initView() {
        val relativeLayout = LayoutInflater.from(context).inflate(
            R.layout.view_opt_share,
            this,
            true
        ) as RelativeLayout
        rlDown= relativeLayout.findViewById(R.id.rl_down)

        mCheckfileNameDialog = CheckfileNameDialog(context)
        mAppliation = context.applicationContext as HybroadApplication
        act = context as FragmentActivity
        initListener()
        act = context as FragmentActivity
    }

    /**
     * Only the download row exists here, so this override replaces the base listeners with a
     * single handler.
     */
    override fun initListener() {
        rlDown.setOnClickListener {
            prepareDown()
        }
    }


}
