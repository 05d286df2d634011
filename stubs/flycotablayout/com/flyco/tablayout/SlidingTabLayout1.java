/*
 * Stand-in for SlidingTabLayout1, which the served flycoTabLayout 3.0.0 lacks: a scrolling strip
 * of titles that drives a ViewPager2 (a tapped title turns the page, a turned page selects its
 * title), with the selected title's colour and an indicator line under it. It reads the layout
 * attributes tl_indicator_color, tl_indicator_height, tl_textsize, tl_textSelectColor and
 * tl_textUnselectColor of the library's SlidingTabLayout.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

public class SlidingTabLayout1 extends HorizontalScrollView {
    private final LinearLayout mTabs;
    private final Paint mIndicatorPaint = new Paint();
    private final float mIndicatorHeight;
    private final float mTextSize;
    private final int mSelectColor;
    private final int mUnselectColor;
    private ViewPager2 mViewPager;
    private int mCurrentTab;

    public SlidingTabLayout1(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        mTabs = new LinearLayout(context);
        addView(mTabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SlidingTabLayout);
        mIndicatorPaint.setColor(a.getColor(R.styleable.SlidingTabLayout_tl_indicator_color, 0xFF1E88E5));
        mIndicatorHeight = a.getDimension(R.styleable.SlidingTabLayout_tl_indicator_height, 2 * density);
        mTextSize = a.getDimension(R.styleable.SlidingTabLayout_tl_textsize, 14 * getResources().getDisplayMetrics().scaledDensity);
        mSelectColor = a.getColor(R.styleable.SlidingTabLayout_tl_textSelectColor, 0xFF333333);
        mUnselectColor = a.getColor(R.styleable.SlidingTabLayout_tl_textUnselectColor, 0xFF999999);
        a.recycle();
    }

    /** One tab per title, for the pages of viewPager in order. */
    public void setViewPager(ViewPager2 viewPager, String[] titles) {
        mViewPager = viewPager;
        mTabs.removeAllViews();
        int padding = Math.round(12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
            tab.setPadding(padding, 0, padding, 0);
            tab.setOnClickListener(v -> setCurrentTab(position));
            mTabs.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        // Only onPageSelected is handled, so the colour and indicator jump once a page is
        // selected; the library's SlidingTabLayout also follows onPageScrolled, sliding its
        // indicator along with the swipe.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                setCurrentTab(position);
            }
        });
        setCurrentTab(viewPager.getCurrentItem());
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        for (int i = 0; i < mTabs.getChildCount(); i++) {
            ((TextView) mTabs.getChildAt(i)).setTextColor(i == currentTab ? mSelectColor : mUnselectColor);
        }
        if (mViewPager != null && mViewPager.getCurrentItem() != currentTab) {
            mViewPager.setCurrentItem(currentTab);
        }
        View tab = mTabs.getChildAt(currentTab);
        if (tab != null) {
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = mTabs.getChildAt(mCurrentTab);
        if (tab != null) {
            canvas.drawRect(tab.getLeft(), getHeight() - mIndicatorHeight, tab.getRight(), getHeight(), mIndicatorPaint);
        }
    }
}
