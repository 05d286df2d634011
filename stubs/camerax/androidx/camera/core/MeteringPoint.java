// Stands in for androidx.camera.core.MeteringPoint (CameraX): a point of the camera's surface,
// 0..1 on each axis, to focus or meter on.
package androidx.camera.core;

public class MeteringPoint {

    final float x;
    final float y;

    MeteringPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
