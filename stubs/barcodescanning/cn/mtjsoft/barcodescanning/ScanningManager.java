// Stands in for cn.mtjsoft.barcodescanning.ScanningManager (a barcode scanning library): its
// settings, its scanner (the ML Kit BarcodeScanner stand-in, which reads with zxing) and its
// choice among several barcodes.
package cn.mtjsoft.barcodescanning;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.common.Barcode;

import java.util.List;

import cn.mtjsoft.barcodescanning.config.Config;

public class ScanningManager {

    private static final ScanningManager INSTANCE = new ScanningManager();

    private final Config config = new Config();
    private final BarcodeScanner scanner = new BarcodeScanner();

    public static ScanningManager getInstance() {
        return INSTANCE;
    }

    public Config getConfig() {
        return config;
    }

    /** The scanner reads every format zxing knows, whatever the type. */
    public BarcodeScanner getBarcodeScanningClient(int type) {
        return scanner;
    }

    /** The barcode with the largest box (the nearest to the camera), or null for none. */
    public Barcode getRectMaxResult(List<Barcode> barcodes) {
        Barcode max = null;
        long maxArea = -1;
        for (Barcode barcode : barcodes) {
            long area = (long) barcode.getBoundingBox().width() * barcode.getBoundingBox().height();
            if (area > maxArea) {
                max = barcode;
                maxArea = area;
            }
        }
        return max;
    }
}
