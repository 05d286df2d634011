/*
 * Drives a countdown on an RTextView button: each tick disables it and shows the whole seconds
 * left, and the finish callback restores the end text and re-enables it; the short constructor
 * counts 60 s in 1 s steps.
 */
package com.selrenex.box.tools;

import android.os.CountDownTimer;

import com.ruffian.library.widget.RTextView;

public class CountTimerView extends CountDownTimer
{
	/*
	 * 参数说明 param millisInFuture 总共的时间 param countDownInterval 间隔时间
	 */
	private RTextView btn;
	private String endText;
	public static final int TIME_COUNT = 60000;

	public CountTimerView(long millisInFuture, long countDownInterval,
			RTextView btn, String endText)
	{
		super(millisInFuture, countDownInterval);
		this.btn = btn;
		this.endText = endText;
	}

	public CountTimerView(RTextView btn)
	{
		super(TIME_COUNT, 1000);// 默认60秒
		this.btn = btn;
		this.endText = "获取验证码";
	}

	/*
	 * 计时过程，显示效果也做改变
	 */
	@Override
	public void onTick(long millisUntilFinished)
	{
		btn.setEnabled(false);
		// Integer division truncates, so 59500 ms left shows "59s".
		btn.setText(millisUntilFinished / 1000 + "s");
	}

	/*
	 * 计时完毕,显示效果改变
	 */
	@Override
	public void onFinish()
	{
		btn.setText(endText);
		btn.setEnabled(true);
	}
}
