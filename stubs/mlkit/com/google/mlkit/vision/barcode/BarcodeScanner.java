// Stands in for com.google.mlkit.vision.barcode.BarcodeScanner (Google ML Kit): reads every
// barcode of an image with zxing (served), off the main thread. The task succeeds with an empty
// list when the image holds none; its listeners run on the main thread.
package com.google.mlkit.vision.barcode;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class BarcodeScanner {

    private static final Executor DECODER = Executors.newSingleThreadExecutor();
    private static final Map<DecodeHintType, Object> HINTS =
            Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE);

    public Task<List<Barcode>> process(final InputImage image) {
        return Tasks.call(DECODER, () -> {
            List<Barcode> barcodes = new ArrayList<>();
            BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(image.getLuminanceSource()));
            try {
                for (Result result : new GenericMultipleBarcodeReader(new MultiFormatReader())
                        .decodeMultiple(bitmap, HINTS)) {
                    barcodes.add(new Barcode(result));
                }
            } catch (NotFoundException e) {
                // no barcode in the image
            }
            return barcodes;
        });
    }
}
