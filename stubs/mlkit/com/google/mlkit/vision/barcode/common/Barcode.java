// Stands in for com.google.mlkit.vision.barcode.common.Barcode (Google ML Kit): one barcode that
// the BarcodeScanner stand-in read with zxing.
package com.google.mlkit.vision.barcode.common;

import android.graphics.Rect;

import com.google.zxing.Result;
import com.google.zxing.ResultPoint;

import java.util.Arrays;
import java.util.List;

public class Barcode {

    private static final int FORMAT_UNKNOWN = -1;
    // ML Kit's format numbers are bits in this order of zxing's format names.
    private static final List<String> FORMATS = Arrays.asList("CODE_128", "CODE_39", "CODE_93",
            "CODABAR", "DATA_MATRIX", "EAN_13", "EAN_8", "ITF", "QR_CODE", "UPC_A", "UPC_E", "PDF_417", "AZTEC");

    private final String rawValue;
    private final int format;
    private final Rect boundingBox;

    public Barcode(Result result) {
        rawValue = result.getText();
        int bit = FORMATS.indexOf(result.getBarcodeFormat().name());
        format = bit < 0 ? FORMAT_UNKNOWN : 1 << bit;
        boundingBox = new Rect();
        ResultPoint[] points = result.getResultPoints();
        for (int i = 0; points != null && i < points.length; i++) {
            int x = (int) points[i].getX();
            int y = (int) points[i].getY();
            if (i == 0) {
                boundingBox.set(x, y, x, y);
            } else {
                boundingBox.union(x, y);
            }
        }
    }

    public String getRawValue() {
        return rawValue;
    }

    public int getFormat() {
        return format;
    }

    /** The box around the barcode's corner points, in the image's pixels. */
    public Rect getBoundingBox() {
        return boundingBox;
    }
}
