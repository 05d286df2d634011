/*
 * Clips an ImageView's content to a rectangle with 12 px rounded corners built from quadratic
 * curves. The size is captured in onLayout and read in onDraw. A view narrower than 12 px, or 12
 * px tall or less, draws with no clipping. Below API 18 the view switches to a software layer,
 * since clipPath is not supported by hardware acceleration there.
 */
package com.selrenex.box.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class MyRoundRectImageView extends ImageView {

	public MyRoundRectImageView(Context context) {
		this(context, null);
		init(context, null);
		
	}

	public MyRoundRectImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
		init(context, attrs);
	}

	public MyRoundRectImageView(Context context, AttributeSet attrs,
                                int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context, attrs);
	}

	private void init(Context context, AttributeSet attrs) {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {// 软件绘制
			setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	float width, height;

	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		width = this.getWidth();
		height = this.getHeight();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (width < 12 || height <= 12) {
			super.onDraw(canvas);
			return;
		}
		Path path = new Path();
		// The path starts 12 px in from the top-left corner. Each quadTo uses a corner of the
		// rectangle as its control point, so each corner curves over 12 px along both edges.
		path.moveTo(12, 0);
		path.lineTo(width - 12, 0);
		path.quadTo(width, 0, width, 12);
		path.lineTo(width, height - 12);
		path.quadTo(width, height, width - 12, height);
		path.lineTo(12, height);
		path.quadTo(0, height, 0, height - 12);
		path.lineTo(0, 12);
		path.quadTo(0, 0, 12, 0);
		canvas.clipPath(path);
		super.onDraw(canvas);
	}
}
