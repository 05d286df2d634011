/*
 * Shows one month's totals and daily entries, fetched from the server by year-month. initView sets
 * up the month picker and the list adapter, then requests the current month. Picking another month
 * reruns the same request. A successful response replaces the totals, the date label and the list
 * contents. Failed requests or unparsable replies leave the screen as it was.
 */
package com.selrenex.box.ui.instrument.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.app.Dialog
import android.view.Gravity
import android.view.Window
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.bean.ShareGoldDay
import com.selrenex.box.bean.ShareGoldDayDataList
import com.selrenex.box.config.AppConfig
import com.selrenex.box.config.HybroadApplication
import com.selrenex.box.databinding.ActivityShareGoldBinding
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.tools.TimeUtils
import com.selrenex.box.ui.dialog.ShareGoldActivityDialog
import com.selrenex.box.ui.instrument.adapter.ShareGoldDayAdapter
import com.selrenex.common.http.HttpHelper
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.http.RxHelper

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class ShareGoldActivity : BaseActivity<ActivityShareGoldBinding>() {

    /**
     * Created in setAdapter. It must exist before any response arrives, because _onNext calls
     * setList on it.
     */
    lateinit var mAdapter: ShareGoldDayAdapter
    var mList: MutableList<ShareGoldDayDataList> = ArrayList()
    /**
     * Starts empty and is replaced, not appended to, by each successful response. The new list is
     * then handed to the adapter.
     */
    var mListDetail: MutableList<ShareGoldDayDataList> = ArrayList()
    /**
     * Built in initTimePicker. tvDate's click shows it, so it must be initialized before the user
     * can tap.
     */
    lateinit var pvTime:TimePickerView

    override fun getLayoutId(): Int {
       return R.layout.activity_share_gold
    }

    override fun initView() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.color_17205D).init()
        // Order matters: the picker and the adapter are lateinit and must be ready before the
        // request below completes or the date label is tapped.
        initTimePicker()
        setAdapter()
        val curYM: String = TimeUtils.getCurYM("-")
        boxGoldDailyInfo(curYM)
    }

    override fun handlerData() {
       
    }

    override fun initClick() {
        mBinding.imgBack.setOnClickListener { 
            finish()
        }
        mBinding.tvExchange.setOnClickListener { 
            val uri: Uri = Uri.parse(AppConfig.GoldStore)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        }
        mBinding.tvExplain.setOnClickListener { 
            ShareExplainActivity.startAction(this)
        }

        mBinding.tvDate.setOnClickListener {
            pvTime.show()
        }

        mBinding.imgGoldQuestion.setOnClickListener {
            ShareGoldActivityDialog.newInstance().show(supportFragmentManager,"")
        }
    }

    fun setAdapter() {
        mAdapter = ShareGoldDayAdapter(mListDetail)
        mBinding.rcv.layoutManager = LinearLayoutManager(this)
        mBinding.rcv.adapter = mAdapter
    }

    fun boxGoldDailyInfo(yearMonth: String) {
        // The user name, token, box name and month are appended to the URL as raw query values.
        // The reply passes through RxHelper.handleResultNew before reaching the subscriber.
        HttpHelper.getDefault()[AppConfig.boxGoldDailyInfo + "?userName=" + mApplication.userName + "&devtype=android&token=" + mApplication.token + "&yearMonth=" + yearMonth + "&boxName=" + mApplication.iceBoxName]
            .compose(RxHelper.handleResultNew())
            .subscribe(object : MySubscriber<String>(HybroadApplication.getContext()) {
                // Errors are ignored, so a failed load keeps the previously shown month on screen.
                override fun _onError(code: String, msg: String?) {

                }

                override fun _onNext(s: String?) {
                    try {
                        val shareGoldDay: ShareGoldDay =
                            GsonUtils.fromJson(s, object : TypeToken<ShareGoldDay>() {}.type)
                        val newList =
                            shareGoldDay.data.list as MutableList<ShareGoldDayDataList>
                        mBinding.tvGoldTotal.text = shareGoldDay.data.total
                        mBinding.tvWaitAccountGold.text = "活动奖励星光币${shareGoldDay.data.freeze}"
                        mBinding.tvCurMonthGold.text = "+" + shareGoldDay.data.monthTotal
                        // The label is set only here, after parsing succeeds, so it changes
                        // together with the data it describes.
                        mBinding.tvDate.text = TimeUtils.timeToStampYMFormat(yearMonth)
                        mListDetail = newList
                        mAdapter.setList(mListDetail)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onComplete() {

                }
            })
    }

    @SuppressLint("SimpleDateFormat")
    private fun initTimePicker() {
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        // Calendar.set(year, month, day) uses zero-based months. Month 12 is past December, so the
        // lenient Calendar rolls it into January of the following year, which becomes the earliest
        // month the picker offers.
        startDate[2021, 12] = 1

        // On confirm, the chosen date is formatted as yyyy-MM and that month is reloaded.
        pvTime = TimePickerBuilder(this) { date, _ ->
            boxGoldDailyInfo(getTime(date))
        }
            .setDate(selectedDate)
            .setRangDate(startDate, selectedDate)
            .setType(booleanArrayOf(true, true, false, false, false, false)).isDialog(true)
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(2.0f)
            .isAlphaGradient(true)
            .build()

        // Show the picker dialog full width, anchored to the bottom of the screen
        val mDialog: Dialog? = pvTime.dialog
        // The dialog exists because the picker was built with isDialog(true). The null checks
        // cover a missing dialog or window.
        if (mDialog != null) {
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            )
            params.leftMargin = 0
            params.rightMargin = 0
            pvTime.dialogContainerLayout.layoutParams = params
            val dialogWindow: Window? = mDialog.window
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim)
                dialogWindow.setGravity(Gravity.BOTTOM)
                dialogWindow.setDimAmount(0.3f)
            }
        }
    }

    @SuppressLint("SimpleDateFormat")
    private fun getTime(date: Date): String {
        // A new formatter is created on each call, in the default locale. Its yyyy-MM output is
        // what boxGoldDailyInfo sends as yearMonth.
        val format = SimpleDateFormat("yyyy-MM")
        return format.format(date)
    }

    companion object {
        fun startAction(context: Context) {
            val intent = Intent(context, ShareGoldActivity::class.java)
            context.startActivity(intent)
        }
    }
}
