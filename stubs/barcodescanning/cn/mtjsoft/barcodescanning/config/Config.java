// Stands in for cn.mtjsoft.barcodescanning.config.Config (a barcode scanning library): the
// scanner's settings.
package cn.mtjsoft.barcodescanning.config;

public class Config {

    /** When several barcodes are found: true shows them for the user to tap one. */
    private final boolean enabled = true;

    public boolean getEnabled() {
        return enabled;
    }
}
