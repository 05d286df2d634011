/*
 * Stand-in for the Skeleton library (com.ethanhua.skeleton, not served by the registry): show()
 * gives the RecyclerView an adapter of count placeholder rows (the layout given to load), each
 * with a light band that sweeps across it at the given angle in duration ms when shimmer is on;
 * hide() gives the list its real adapter back. While frozen, the list takes no touches.
 */
package com.ethanhua.skeleton;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewSkeletonScreen implements SkeletonScreen {
    private final RecyclerView mRecyclerView;
    private final RecyclerView.Adapter<?> mActualAdapter;
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> mSkeletonAdapter;
    private final boolean mFrozen;

    private RecyclerViewSkeletonScreen(final Builder builder) {
        mRecyclerView = builder.mRecyclerView;
        mActualAdapter = builder.mActualAdapter;
        mFrozen = builder.mFrozen;
        mSkeletonAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View item = LayoutInflater.from(parent.getContext()).inflate(builder.mLayout, parent, false);
                if (builder.mShimmer) {
                    ShimmerFrame frame = new ShimmerFrame(parent.getContext(), builder.mDuration, builder.mAngle);
                    ViewGroup.LayoutParams params = item.getLayoutParams();
                    frame.setLayoutParams(params);
                    frame.addView(item, new FrameLayout.LayoutParams(params.width, params.height));
                    item = frame;
                }
                return new RecyclerView.ViewHolder(item) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return builder.mCount;
            }
        };
        mRecyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                return mFrozen && rv.getAdapter() == mSkeletonAdapter;
            }
        });
    }

    @Override
    public void show() {
        if (mRecyclerView.getAdapter() != mSkeletonAdapter) {
            mRecyclerView.setAdapter(mSkeletonAdapter);
        }
    }

    @Override
    public void hide() {
        if (mRecyclerView.getAdapter() != mActualAdapter) {
            mRecyclerView.setAdapter(mActualAdapter);
        }
    }

    /** Draws its child, then a light band that moves across it while it is attached. */
    private static class ShimmerFrame extends FrameLayout {
        private final Paint mPaint = new Paint();
        private final ValueAnimator mAnimator = ValueAnimator.ofFloat(0f, 1f);
        private final double mAngle;

        ShimmerFrame(Context context, int duration, int angle) {
            super(context);
            mAngle = Math.toRadians(angle);
            mAnimator.setDuration(duration);
            mAnimator.setRepeatCount(ValueAnimator.INFINITE);
            mAnimator.addUpdateListener(animation -> invalidate());
        }

        @Override
        protected void onAttachedToWindow() {
            super.onAttachedToWindow();
            mAnimator.start();
        }

        @Override
        protected void onDetachedFromWindow() {
            mAnimator.cancel();
            super.onDetachedFromWindow();
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            super.dispatchDraw(canvas);
            int width = getWidth();
            if (width == 0) {
                return;
            }
            float x = -width / 2f + 2 * width * (Float) mAnimator.getAnimatedValue();
            float dx = width / 4f * (float) Math.cos(mAngle);
            float dy = width / 4f * (float) Math.sin(mAngle);
            // The band's colour is fixed here, while the library's builder also takes a shimmer
            // colour.
            mPaint.setShader(new LinearGradient(x - dx, -dy, x + dx, dy,
                    new int[]{0x00FFFFFF, 0x99FFFFFF, 0x00FFFFFF}, null, Shader.TileMode.CLAMP));
            canvas.drawRect(0, 0, width, getHeight(), mPaint);
        }
    }

    public static class Builder {
        private final RecyclerView mRecyclerView;
        private RecyclerView.Adapter<?> mActualAdapter;
        /**
         * The library turns shimmer on by default; here it stays off until shimmer(true) is
         * called.
         */
        private boolean mShimmer;
        /**
         * The library's default angle is 20 degrees; here it is 0, so the band sweeps straight
         * across unless angle is set.
         */
        private int mAngle;
        /**
         * The library freezes the list by default while the skeleton shows; here touches pass
         * through until frozen(true) is called.
         */
        private boolean mFrozen;
        private int mDuration = 1000;
        private int mCount = 10;
        /**
         * Without load the library uses its own placeholder layout; here the id stays 0, and
         * inflating it in onCreateViewHolder fails.
         */
        private int mLayout;

        Builder(RecyclerView recyclerView) {
            mRecyclerView = recyclerView;
        }

        public Builder adapter(RecyclerView.Adapter<?> adapter) {
            mActualAdapter = adapter;
            return this;
        }

        public Builder shimmer(boolean shimmer) {
            mShimmer = shimmer;
            return this;
        }

        public Builder angle(int angle) {
            mAngle = angle;
            return this;
        }

        public Builder frozen(boolean frozen) {
            mFrozen = frozen;
            return this;
        }

        public Builder duration(int duration) {
            mDuration = duration;
            return this;
        }

        public Builder count(int count) {
            mCount = count;
            return this;
        }

        public Builder load(int layoutRes) {
            mLayout = layoutRes;
            return this;
        }

        public RecyclerViewSkeletonScreen build() {
            return new RecyclerViewSkeletonScreen(this);
        }
    }
}
