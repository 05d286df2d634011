package com.selrenex.box.tools;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

// 控制键盘的隐藏和显示
public class ControlSoftInput
{
	// 隐藏键盘
	public static void hideSoftInput(Context context, View view)
	{
		InputMethodManager imm = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// 隐藏软键盘
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	// 显示键盘
	public static void showSoftInput(Context context, View view)
	{

		InputMethodManager imm = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Shows the keyboard for the given view; calling it while the keyboard is open keeps it open.
		imm.showSoftInput(view, 0);
	}
}
