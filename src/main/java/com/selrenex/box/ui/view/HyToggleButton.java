/*
 * Draws an on/off switch as a background bitmap for off or on, with a square knob that follows the
 * finger while dragging. The bitmaps are decoded and scaled to the view's size in onMeasure, so
 * onDraw depends on a measure pass having run first. A touch sets the preview mState from which
 * half of the view the finger is in. On release, a change from the committed mCurrentState fires
 * the listener and becomes the new committed state. setTaggleState changes the committed state
 * without notifying anyone.
 */
package com.selrenex.box.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.selrenex.box.R;

public class HyToggleButton extends View {
	private static final String TAG = "MyToggleButton";
	private Bitmap mBitmapSwitcher, mBitmapBgOn, mBitmapBgOff;
	private int mWidth = 0, mHeight = 0;
	private boolean mIsSliding = false;//是否触摸滑动
	private int mCurrentX = 0;
	private OnTaggleStateChangeListener mTaggleStateChangeListener;
	private boolean mCurrentState = false;
	private boolean mState = false;
    private Context mContext;
	public HyToggleButton(Context context) {
		super(context);
		initBitmap(context);
	}

	public HyToggleButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		initBitmap(context);
	}

	public HyToggleButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initBitmap(context);
	}

	private void initBitmap(Context context) {
		mContext = context;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		mWidth = getMeasuredWidth();
		mHeight = getMeasuredHeight();

		Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.icon_switch_bar);
		// The knob's side is the height minus 8, which leaves a 4 px margin at top and bottom; for
		// example, a view 40 px tall gets a 32 px knob drawn at y = 4.
		mBitmapSwitcher = Bitmap.createScaledBitmap(bitmap, mHeight - 8, mHeight - 8, false);
		// createScaledBitmap returns the source itself when the size already matches, so the
		// source is recycled only when a new copy was made.
		if(mBitmapSwitcher != bitmap){
			bitmap.recycle();
		}
		bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.icon_switch_off);
		mBitmapBgOff = Bitmap.createScaledBitmap(bitmap, mWidth, mHeight, false);
		if(mBitmapBgOff != bitmap){
			bitmap.recycle();
		}
		bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.icon_switch_on);
		mBitmapBgOn = Bitmap.createScaledBitmap(bitmap, mWidth, mHeight, false);
		if(mBitmapBgOn != bitmap){
			bitmap.recycle();
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		int left;
		// While dragging, the background follows the preview mState and the knob is centred on the
		// finger's x. The knob is clamped so that it stays 4 px inside either edge.
		if (mIsSliding) {
			if (!mState)
				canvas.drawBitmap(mBitmapBgOff, 0, 0, paint);
			else
				canvas.drawBitmap(mBitmapBgOn, 0, 0, paint);

			// For example, with a width of 100 and a 32 px knob, finger x = 10 gives a left of -6,
			// which is clamped to 4; finger x = 90 gives 74, which is clamped to 100 - 32 - 4 =
			// 64.
			left = mCurrentX - mBitmapSwitcher.getWidth() / 2;
			if (left < 4)
				left = 4;
			else if (left > mBitmapBgOff.getWidth() - mBitmapSwitcher.getWidth()-4)
				left = mBitmapBgOff.getWidth() - mBitmapSwitcher.getWidth()-4;
			canvas.drawBitmap(mBitmapSwitcher, left, 4, paint);
		} else {
			Log.i(TAG, "mIsSliding = false  mCurrentState:" + mCurrentState);
			// When not dragging, the preview is reset to the committed state, so a drag that is
			// cancelled snaps back on the next draw.
			mState = mCurrentState;
			if (!mState) {
				canvas.drawBitmap(mBitmapBgOff, 0, 0, paint);
				left = 4;
				canvas.drawBitmap(mBitmapSwitcher, left, 4, paint);
			} else {
				canvas.drawBitmap(mBitmapBgOn, 0, 0, paint);
				left = mBitmapBgOff.getWidth() - mBitmapSwitcher.getWidth()-4;
				canvas.drawBitmap(mBitmapSwitcher, left, 4, paint);
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_MOVE:
			mCurrentX = (int) event.getX();
			// The right half counts as on: with a width of 100, x = 51 is on and x = 50 is off.
			mState = mCurrentX > mWidth / 2;
			break;
		case MotionEvent.ACTION_DOWN:
			mCurrentX = (int) event.getX();
			mIsSliding = true;
			break;
		case MotionEvent.ACTION_CANCEL:
			mIsSliding = false;
			break;
		case MotionEvent.ACTION_UP:
			Log.e(TAG,"developer_ACTION_UP");
			mIsSliding = false;
			mCurrentX = (int) event.getX();
			mState = mCurrentX > mWidth / 2;
			// The listener fires only on a real change, and it fires before mCurrentState is
			// updated, so getTaggleState inside the callback still returns the old value.
			if (mState != mCurrentState) {
				Log.i(TAG, "MotionEvent.ACTION_UP : state :" + mState);
				if (mTaggleStateChangeListener != null) {
					mTaggleStateChangeListener.onToggleStateChange(this, mState);
				}
				mCurrentState = mState;
			}
			break;
		}
		invalidate();
		// Returning true for every action keeps the rest of the gesture coming to this view; the
		// invalidate above redraws the switch for each event.
		return true;
	}

	/**
	 * 获取 开关状态
	 */
	public boolean getTaggleState() {
		return mCurrentState;
	}

	/**
	 * 设置 开关状态
	 */
	public void setTaggleState(boolean state) {
		// Only the stored state and the drawing change here; the listener is not called.
		mCurrentState = state;
		invalidate();
	}

	public interface OnTaggleStateChangeListener {
		public void onToggleStateChange(View view, boolean state);
	}

	public void setOnTaggleStateChangeListener(OnTaggleStateChangeListener listener) {
		mTaggleStateChangeListener = listener;
	}
}
