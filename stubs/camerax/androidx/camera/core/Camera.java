// Stands in for androidx.camera.core.Camera (CameraX). A camera is a device: the stand-in
// camera of ProcessCameraProvider opens, delivers no frames, and answers its controls.
package androidx.camera.core;

public interface Camera {

    CameraControl getCameraControl();

    CameraInfo getCameraInfo();
}
