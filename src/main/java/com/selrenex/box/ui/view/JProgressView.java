/*
 * Draws a circular progress indicator sized to the smaller side of the view and centred in it. It
 * shows a full ring in the track colour, a clockwise arc from the top whose sweep is the progress
 * share of 360 degrees, and the percent text in the middle. setProgress and setProgressColor store
 * their value and call invalidate. onDraw recomputes all geometry from the current size each time,
 * so nothing about the layout is kept between frames.
 */
package com.selrenex.box.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.selrenex.box.R;

/**
 * Round progress indicator: a grey ring, an arc from the top clockwise over progress percent of
 * it in the progress colour, and the percentage in the middle. Progress is kept within 0..100.
 */
public class JProgressView extends View {

    /**
     * The three paints and the oval are reused by every onDraw, which sets their stroke width,
     * colour and text size there.
     */
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;
    private int progressColor;

    public JProgressView(Context context) {
        this(context, null);
    }

    public JProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        progressColor = ContextCompat.getColor(context, R.color.main_color);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setColor(ContextCompat.getColor(context, R.color.base_line));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // Clamps to 0..100, so 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgressColor() {
        return progressColor;
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        // A tenth of the side, but at least 2 px, so a very small view still shows a ring.
        float stroke = Math.max(2f, size / 10f);
        float half = stroke / 2f;
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        // Inset by half the stroke because a stroke is centred on its path: a 200x300 view gives
        // size 200, stroke 20, top 50 and oval (10,60)-(190,240).
        oval.set(left + half, top + half, left + size - half, top + size - half);
        trackPaint.setStrokeWidth(stroke);
        arcPaint.setStrokeWidth(stroke);
        arcPaint.setColor(progressColor);
        canvas.drawOval(oval, trackPaint);
        // A start angle of -90 is the top of the circle; progress 25 sweeps 90 degrees clockwise.
        canvas.drawArc(oval, -90f, 360f * progress / 100f, false, arcPaint);
        textPaint.setColor(progressColor);
        textPaint.setTextSize(size / 4f);
        // ascent is negative, so subtracting the mean of descent and ascent centres the glyphs
        // vertically on the oval's middle.
        float baseline = oval.centerY() - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(progress + "%", oval.centerX(), baseline, textPaint);
    }
}
