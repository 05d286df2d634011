// Stands in for androidx.camera.core.CameraControl (CameraX): the controls of the stand-in camera
// of ProcessCameraProvider (no device behind them).
package androidx.camera.core;

import com.google.common.util.concurrent.ListenableFuture;

public interface CameraControl {

    ListenableFuture<Void> enableTorch(boolean torch);

    ListenableFuture<Void> setZoomRatio(float ratio);

    ListenableFuture<Void> setLinearZoom(float linearZoom);

    ListenableFuture<Void> startFocusAndMetering(FocusMeteringAction action);
}
