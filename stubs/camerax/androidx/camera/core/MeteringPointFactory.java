// Stands in for androidx.camera.core.MeteringPointFactory (CameraX): turns a point given in some
// coordinates into a MeteringPoint of the camera's surface.
package androidx.camera.core;

public abstract class MeteringPointFactory {

    public abstract MeteringPoint createPoint(float x, float y);
}
