package com.selrenex.box.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

import com.selrenex.box.R;

/**
 * Floating add/upload button that the finger can move around inside its parent. A touch that moves farther
 * than the touch slop is a drag: the view follows the finger, stays inside the parent's bounds,
 * and isDrag() reports true until the next touch begins. The click still reaches the
 * OnClickListener, whose callers skip it while isDrag() is true.
 */
public class DragView extends AppCompatImageView {

    private final int touchSlop;
    private float downRawX, downRawY;
    private float downX, downY;
    private boolean isDrag;

    public DragView(Context context) {
        this(context, null);
    }

    public DragView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The layouts give the add/upload button no image of its own.
        if (getDrawable() == null) {
            setImageResource(R.drawable.ic_black_add);
        }
    }

    public boolean isDrag() {
        return isDrag;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                isDrag = false;
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                downX = getX();
                downY = getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                if (!isDrag && Math.hypot(dx, dy) > touchSlop) {
                    isDrag = true;
                }
                if (isDrag) {
                    moveTo(downX + dx, downY + dy);
                }
                break;
            default:
                break;
        }
        super.onTouchEvent(event);
        return true;
    }

    private void moveTo(float x, float y) {
        View parent = (View) getParent();
        if (parent != null) {
            x = Math.max(0, Math.min(x, parent.getWidth() - getWidth()));
            y = Math.max(0, Math.min(y, parent.getHeight() - getHeight()));
        }
        setX(x);
        setY(y);
    }
}
