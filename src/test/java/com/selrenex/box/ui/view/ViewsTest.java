/*
 * Drives four custom views with synthetic touches and measure and layout passes done by hand under
 * Robolectric, then checks their positions, progress values and callbacks. Two helpers feed the
 * tests: touch builds a motion event at a point, and putInParent fixes a view at 48 by 48 inside a
 * parent of a chosen size, so the drag limits are known. Each view is laid out before its first
 * event arrives, so its size and bounds are already set when it handles touches.
 */
package com.selrenex.box.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The custom views the screens rest on: the add button that is dragged, the scroll bar, the progress ring, the list divider. */
@RunWith(RobolectricTestRunner.class)
public class ViewsTest {

    /**
     * Down time and event time are both now and the meta state is 0. Each call obtains a fresh
     * event, with only the action and coordinates varying.
     */
    private static MotionEvent touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    /**
     * The child is always 48 by 48, so a view dragged inside a 300 by 300 parent can reach at most
     * 300 - 48 = 252 on each axis. Measuring and laying out here gives real bounds without waiting
     * for a frame.
     */
    private static void putInParent(Activity activity, View view, int width, int height) {
        FrameLayout parent = new FrameLayout(activity);
        parent.addView(view, new FrameLayout.LayoutParams(48, 48));
        activity.setContentView(parent, new FrameLayout.LayoutParams(width, height));
        parent.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, width, height);
    }

    @Test
    public void dragViewFollowsTheFingerInsideItsParentAndOnlyATapCounts() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DragView view = new DragView(activity);
        List<Boolean> clicks = new ArrayList<>();
        // The listener records isDrag at the moment of the click, so the test can check that a tap
        // is reported as not being a drag.
        view.setOnClickListener(v -> clicks.add(view.isDrag()));
        putInParent(activity, view, 300, 300);

        view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 10));
        // The finger moves from (10, 10) to (110, 60), a shift of 100 right and 50 down. The
        // assertions expect the view to move by the same amount, from (0, 0) to (100, 50).
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 110, 60));
        assertTrue(view.isDrag());
        assertEquals(100f, view.getX(), 0.01f);
        assertEquals(50f, view.getY(), 0.01f);
        // Far past the parent's edge: the view is expected to stop at 252 on both axes, the
        // parent's size minus its own.
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 1000, 1000));
        assertEquals(300f - 48f, view.getX(), 0.01f);
        assertEquals(300f - 48f, view.getY(), 0.01f);
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 1000, 1000));

        // A second gesture moves only 1 pixel before lifting. It must count as a tap: isDrag stays
        // false and the view stays at 252.
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 10));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 11, 11));
        // Runs the main looper's pending tasks, so any click posted from ACTION_UP is delivered
        // before clicks is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(view.isDrag());
        assertEquals(300f - 48f, view.getX(), 0.01f);
        // Reading the last entry also requires that the tap produced a click; with no click
        // recorded, get(-1) would throw.
        assertEquals(Boolean.FALSE, clicks.get(clicks.size() - 1));
    }

    @Test
    public void verticalSeekBarIsFullAtTheTopEmptyAtTheBottomAndDraggingOnlyWhileTouched() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VerticalSeekBar bar = new VerticalSeekBar(activity);
        // The bar is 40 wide and 200 tall, so y = 0 is its top edge and y = 200 its bottom edge.
        bar.measure(View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 40, 200);
        List<Boolean> presses = new ArrayList<>();
        bar.setOnPress(presses::add);

        // A press at the very top must start dragging and set progress to the maximum. Moving to
        // the bottom must bring it to 0.
        bar.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 20, 0));
        assertTrue(bar.ismIsDragging());
        assertEquals(bar.getMax(), bar.getProgress());
        bar.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 20, 200));
        assertEquals(0, bar.getProgress());
        bar.onTouchEvent(touch(MotionEvent.ACTION_UP, 20, 200));
        assertFalse(bar.ismIsDragging());
        // The press callback is expected exactly twice, true on down and false on up; the move
        // sends none.
        assertEquals(List.of(true, false), presses);
    }

    @Test
    public void progressViewKeepsItsProgressWithinZeroToHundred() {
        JProgressView view = new JProgressView(Robolectric.buildActivity(Activity.class).setup().get());
        // 150 must clamp to 100 and -3 to 0, while 42 lies in range and is kept as given.
        view.setProgress(150);
        assertEquals(100, view.getProgress());
        view.setProgress(-3);
        assertEquals(0, view.getProgress());
        view.setProgress(42);
        assertEquals(42, view.getProgress());
    }

    @Test
    public void dividerSpacesEveryItemButTheLast() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rcv = new RecyclerView(activity);
        rcv.setLayoutManager(new LinearLayoutManager(activity));
        // Three items, each 100 wide and 20 tall, with nothing to bind.
        rcv.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
                View item = new View(parent.getContext());
                item.setLayoutParams(new RecyclerView.LayoutParams(100, 20));
                return new RecyclerView.ViewHolder(item) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        // The divider is 4 pixels thick. Item tops of 0, 24 and 48 show 20 pixels of item plus 4
        // of divider after each of the first two items.
        rcv.addItemDecoration(new RecycleViewDivider(activity, LinearLayoutManager.VERTICAL, 4, 0xFFE5E5E5));
        // At 500 tall, all three 20-pixel items fit, so the layout creates all three children.
        activity.setContentView(rcv, new FrameLayout.LayoutParams(100, 500));
        rcv.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        rcv.layout(0, 0, 100, 500);

        assertEquals(3, rcv.getChildCount());
        assertEquals(0, rcv.getChildAt(0).getTop());
        assertEquals(24, rcv.getChildAt(1).getTop());
        assertEquals(48, rcv.getChildAt(2).getTop());
        Rect last = new Rect();
        rcv.getDecoratedBoundsWithMargins(rcv.getChildAt(2), last);
        // A decorated height of 20, with no 4-pixel offset added, shows that the last item gets no
        // divider below it.
        assertEquals(20, last.height());
    }
}
