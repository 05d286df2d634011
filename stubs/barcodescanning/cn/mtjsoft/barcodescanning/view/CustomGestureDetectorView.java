// Stands in for cn.mtjsoft.barcodescanning.view.CustomGestureDetectorView (a barcode scanning
// library): a transparent view over the camera preview that reports taps, double taps, long
// presses and pinches to a CustomTouchListener, and draws a box around each barcode found; a tap
// inside a box hands that barcode to the box's listener.
package cn.mtjsoft.barcodescanning.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.util.ArrayList;
import java.util.List;

import cn.mtjsoft.barcodescanning.interfaces.CustomTouchListener;

public class CustomGestureDetectorView extends View {

    public interface OnScanClickListener {
        void onClick(Barcode barcode);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Barcode> barcodes = new ArrayList<>();
    private final List<RectF> boxes = new ArrayList<>();
    private final GestureDetector gestures;
    private final ScaleGestureDetector scales;
    private CustomTouchListener touchListener;
    private OnScanClickListener scanClickListener;

    public CustomGestureDetectorView(Context context) {
        this(context, null);
    }

    public CustomGestureDetectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.GREEN);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                for (int i = 0; i < boxes.size(); i++) {
                    if (boxes.get(i).contains(e.getX(), e.getY())) {
                        if (scanClickListener != null) {
                            scanClickListener.onClick(barcodes.get(i));
                        }
                        return true;
                    }
                }
                if (touchListener != null) {
                    touchListener.click(e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (touchListener != null) {
                    touchListener.doubleClick(e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (touchListener != null) {
                    touchListener.longClick(e.getX(), e.getY());
                }
            }
        });
        scales = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (touchListener != null) {
                    if (detector.getScaleFactor() > 1f) {
                        touchListener.zoom();
                    } else if (detector.getScaleFactor() < 1f) {
                        touchListener.ZoomOut();
                    }
                }
                return true;
            }
        });
    }

    public void setCustomTouchListener(CustomTouchListener listener) {
        touchListener = listener;
    }

    /** Shows a box around each barcode, scaled from the image's pixels to this view. */
    public void addScanView(InputImage image, List<Barcode> found, OnScanClickListener listener) {
        float sx = (float) getWidth() / Math.max(1, image.getWidth());
        float sy = (float) getHeight() / Math.max(1, image.getHeight());
        post(() -> {
            barcodes.clear();
            boxes.clear();
            for (Barcode barcode : found) {
                RectF box = new RectF(barcode.getBoundingBox());
                box.left *= sx;
                box.right *= sx;
                box.top *= sy;
                box.bottom *= sy;
                barcodes.add(barcode);
                boxes.add(box);
            }
            scanClickListener = listener;
            invalidate();
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scales.onTouchEvent(event);
        gestures.onTouchEvent(event);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (RectF box : boxes) {
            canvas.drawRect(box, paint);
        }
    }
}
