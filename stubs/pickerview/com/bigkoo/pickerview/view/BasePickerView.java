/*
 * Stand-in for the Android-PickerView library (com.bigkoo.pickerview, not served by the
 * registry): a Dialog at the bottom of the screen whose container holds a row of NumberPicker
 * wheels under a cancel and a confirm button; confirm closes it and calls onConfirm.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

public abstract class BasePickerView {
    protected final Context context;
    private final Dialog mDialog;
    private final FrameLayout mContainer;
    /** The row of wheels. */
    protected final LinearLayout wheels;

    protected BasePickerView(Context context) {
        this.context = context;
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = button("取消");
        TextView confirm = button("确定");
        View space = new View(context);
        bar.addView(cancel);
        bar.addView(space, new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(confirm);
        wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        box.addView(bar);
        box.addView(wheels);
        mContainer = new FrameLayout(context);
        mContainer.addView(box);
        // By default the library adds its picker to the activity's decor view and uses a Dialog
        // only when asked to. This stub builds a Dialog in every case.
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(mContainer, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cancel.setOnClickListener(v -> dismiss());
        confirm.setOnClickListener(v -> {
            dismiss();
            onConfirm(v);
        });
    }

    protected abstract void onConfirm(View confirm);

    private TextView button(String label) {
        TextView button = new TextView(context);
        button.setText(label);
        button.setTextSize(16);
        button.setTextColor(0xFF1E88E5);
        int padding = Math.round(14 * context.getResources().getDisplayMetrics().density);
        button.setPadding(padding, padding, padding, padding);
        return button;
    }

    /** A new wheel at the end of the row. */
    protected NumberPicker addWheel() {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public Dialog getDialog() {
        return mDialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return mContainer;
    }
}
