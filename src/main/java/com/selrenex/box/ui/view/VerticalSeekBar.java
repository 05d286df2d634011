/*
 * Turns the platform seek bar upright by measuring, sizing and drawing it with width and height
 * exchanged and the canvas rotated by -90 degrees. While enabled, it handles every touch itself,
 * mapping the finger's vertical position to progress. It calls the stored change listener and
 * OnPress around trackTouch as the finger goes down, moves and lifts.
 */
package com.selrenex.box.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * SeekBar standing upright: 0 at the bottom, max at the top. While the finger is on it
 * ismIsDragging() is true, the progress follows the finger (reported to the change listener as
 * from the user), and OnPress hears true on touch and false on release.
 */
public class VerticalSeekBar extends AppCompatSeekBar {

    private boolean mIsDragging;
    private OnPress onPress;
    /**
     * Kept so trackTouch can detach and reattach it and call it directly.
     */
    private SeekBar.OnSeekBarChangeListener changeListener;

    public VerticalSeekBar(Context context) {
        super(context);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean ismIsDragging() {
        return mIsDragging;
    }

    public void setOnPress(OnPress onPress) {
        this.onPress = onPress;
    }

    @Override
    public void setOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener l) {
        changeListener = l;
        super.setOnSeekBarChangeListener(l);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures as a horizontal bar with the specs exchanged, then swaps the result: a bar
        // measured 300 wide by 40 high ends up 40 wide by 300 high.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // Rotating by -90 turns the base class's left-to-right axis upward, and the translate
        // moves that drawing back into view, so progress 0 sits at the bottom.
        canvas.rotate(-90);
        canvas.translate(-getHeight(), 0);
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            // A disabled bar takes no touches; an enabled one returns true for every event so it
            // keeps the whole gesture.
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mIsDragging = true;
                if (onPress != null) {
                    onPress.onPress(true);
                }
                if (changeListener != null) {
                    changeListener.onStartTrackingTouch(this);
                }
                trackTouch(event);
                break;
            case MotionEvent.ACTION_MOVE:
                trackTouch(event);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                trackTouch(event);
                mIsDragging = false;
                if (changeListener != null) {
                    changeListener.onStopTrackingTouch(this);
                }
                if (onPress != null) {
                    onPress.onPress(false);
                }
                break;
            default:
                break;
        }
        return true;
    }

    private void trackTouch(MotionEvent event) {
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (height <= 0) {
            return;
        }
        float fromBottom = getHeight() - getPaddingBottom() - event.getY();
        // The share of the padded height measured up from the bottom, clamped to 0..1. With height
        // 200, no padding, max 100 and y 50, fromBottom is 150 and progress is 75.
        int progress = Math.round(getMax() * Math.max(0f, Math.min(1f, fromBottom / height)));
        if (progress != getProgress()) {
            // Detaching the listener stops setProgress from reporting the change with fromUser
            // false; the single call below reports it as coming from the user.
            super.setOnSeekBarChangeListener(null);
            setProgress(progress);
            super.setOnSeekBarChangeListener(changeListener);
            if (changeListener != null) {
                changeListener.onProgressChanged(this, getProgress(), true);
            }
            // Reruns the base class's size handling with the swapped sizes, so the thumb and track
            // are placed again for the new progress.
            onSizeChanged(getWidth(), getHeight(), 0, 0);
        }
    }

    public interface OnPress {
        void onPress(boolean isPress);
    }
}
