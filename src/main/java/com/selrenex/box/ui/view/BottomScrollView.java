/*
 * Compares the scroll offset plus the view's height with the first child's bottom plus the bottom
 * padding, and passes the result to the listener set through setOnScrollToBottomLintener.
 */
package com.selrenex.box.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * ScrollView that tells its listener, on every scroll, whether the content is now scrolled to the
 * bottom (true) or not (false).
 */
public class BottomScrollView extends ScrollView {

    private OnScrollToBottomListener onScrollToBottomListener;

    public BottomScrollView(Context context) {
        super(context);
    }

    public BottomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollToBottomLintener(OnScrollToBottomListener listener) {
        onScrollToBottomListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // With no listener or no child, nothing is reported.
        if (onScrollToBottomListener != null && getChildCount() > 0) {
            View child = getChildAt(0);
            int bottom = child.getBottom() + getPaddingBottom();
            // Example: a child bottom of 2000, padding 0 and height 800 report true once t reaches
            // 1200; the flag is sent on every change, not only when it flips.
            onScrollToBottomListener.onScrollBottomListener(t + getHeight() >= bottom);
        }
    }

    public interface OnScrollToBottomListener {
        void onScrollBottomListener(boolean isBottom);
    }
}
