// Stands in for cn.mtjsoft.barcodescanning.interfaces.CustomTouchListener (a barcode scanning
// library): the gestures CustomGestureDetectorView reports.
package cn.mtjsoft.barcodescanning.interfaces;

public interface CustomTouchListener {

    void click(float x, float y);

    void doubleClick(float x, float y);

    void longClick(float x, float y);

    /** Fingers spread apart. */
    void zoom();

    /** Fingers pinched together. */
    void ZoomOut();
}
