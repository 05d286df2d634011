// Stands in for androidx.camera.core.ImageProxy (CameraX): one camera frame handed to an analyzer.
package androidx.camera.core;

import android.media.Image;

public interface ImageProxy extends AutoCloseable {

    @Override
    void close();

    Image getImage();

    ImageInfo getImageInfo();
}
