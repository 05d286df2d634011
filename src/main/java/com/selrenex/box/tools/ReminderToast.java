/*
 * Shows a centred long toast with a custom layout. One Toast is kept in a static field, so each
 * new message cancels the one still on screen. The resource-id overload resolves the string and
 * delegates to the text overload.
 */
package com.selrenex.box.tools;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.selrenex.box.R;

/**
 * 吐司提示信息工具类
 */
public class ReminderToast {

    private static final int SHOW_TIME = Toast.LENGTH_LONG;
    private static Toast mToast = null;

    public static void show(Context context, String text) {
        // A null text returns before cancelling, so a toast already showing stays visible.
        if (text == null) {
            return;
        }

        if (mToast != null) {
            mToast.cancel();
        }

        Log.w("text", text);
        mToast = Toast.makeText(context, text, SHOW_TIME);
        mToast.setGravity(Gravity.CENTER, 0, 0);

        // The inflated toast_reminder view replaces the default toast view, and its TextViewInfo
        // shows the centred message.
        LayoutInflater inflate = (LayoutInflater) context.getSystemService(Context
                .LAYOUT_INFLATER_SERVICE);
        View v = inflate.inflate(R.layout.toast_reminder, null);
        TextView tv = (TextView) v.findViewById(R.id.TextViewInfo);
        tv.setGravity(Gravity.CENTER);
        tv.setText(text);

        mToast.setView(v);
        mToast.show();
    }

    public static void show(Context context, int id) {
        try {
            String text = context.getString(id);
            ReminderToast.show(context, text);
        } catch (Resources.NotFoundException e) {
            Log.e("Toast", "no fount such ID :" + id);
            e.printStackTrace();
        }
    }
}
