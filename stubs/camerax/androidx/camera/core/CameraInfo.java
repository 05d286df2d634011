// Stands in for androidx.camera.core.CameraInfo (CameraX): what the stand-in camera tells of itself.
package androidx.camera.core;

import androidx.lifecycle.LiveData;

public interface CameraInfo {

    LiveData<ZoomState> getZoomState();
}
