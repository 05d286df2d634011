// Stands in for com.google.mlkit.vision.common.InputImage (Google ML Kit): an image to read
// barcodes from, held as the zxing luminance source that the BarcodeScanner stand-in decodes.
package com.google.mlkit.vision.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Image;
import android.net.Uri;

import com.google.zxing.LuminanceSource;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class InputImage {

    private final LuminanceSource source;

    private InputImage(LuminanceSource source) {
        this.source = source;
    }

    /** A camera frame (YUV_420_888): its Y plane is the luminance. */
    public static InputImage fromMediaImage(Image image, int rotationDegrees) {
        // This stub ignores rotationDegrees, while ML Kit uses it to turn the frame upright before
        // detection, so a rotated frame is decoded here as it lies.
        Image.Plane plane = image.getPlanes()[0];
        ByteBuffer buffer = plane.getBuffer();
        byte[] data = new byte[buffer.remaining()];
        buffer.get(data);
        int rowStride = plane.getRowStride();
        return new InputImage(new PlanarYUVLuminanceSource(data, rowStride, data.length / rowStride,
                0, 0, image.getWidth(), image.getHeight(), false));
    }

    public static InputImage fromFilePath(Context context, Uri uri) throws IOException {
        Bitmap bitmap;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) {
            throw new IOException("not an image: " + uri);
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        return new InputImage(new RGBLuminanceSource(width, height, pixels));
    }

    public int getWidth() {
        return source.getWidth();
    }

    public int getHeight() {
        return source.getHeight();
    }

    public LuminanceSource getLuminanceSource() {
        return source;
    }
}
