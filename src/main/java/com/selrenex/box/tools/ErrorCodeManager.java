/*
 * Shows a toast for an error code by finding the string resource named "error_" plus the code,
 * e.g. 404 looks up error_404; no toast appears when no such resource exists, and an exception
 * shows "ErrorCode:" plus the code.
 */
package com.selrenex.box.tools;

import android.content.Context;
import android.util.Log;

public class ErrorCodeManager {

	private static final String TAG = "ErrorCodeManager";
	private static final boolean BUG = true;
	
	public static void showErrorCode(Context context, int errorCode){
		try {
			if(BUG)
				Log.i(TAG, "showErrorCode:"+errorCode);
			int id = context.getResources().getIdentifier("error_" + errorCode, "string", context.getPackageName());
			if (id != 0) {
				String errorString = context.getString(id);
				ReminderToast.show(context, errorString);
			}
		} catch (Exception e) {
			ReminderToast.show(context, "ErrorCode:"+errorCode);
			e.printStackTrace();
		}
	}
}
