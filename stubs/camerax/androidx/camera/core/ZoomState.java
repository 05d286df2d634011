// Stands in for androidx.camera.core.ZoomState (CameraX): the zoom of a camera.
package androidx.camera.core;

public interface ZoomState {

    float getZoomRatio();

    float getMaxZoomRatio();

    float getMinZoomRatio();

    /** The zoom ratio mapped onto 0..1 between the minimum and the maximum. */
    float getLinearZoom();
}
