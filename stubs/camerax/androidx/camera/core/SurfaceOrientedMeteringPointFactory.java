// Stands in for androidx.camera.core.SurfaceOrientedMeteringPointFactory (CameraX): turns a point
// of a surface of the given size into a MeteringPoint.
package androidx.camera.core;

public class SurfaceOrientedMeteringPointFactory extends MeteringPointFactory {

    private final float width;
    private final float height;

    public SurfaceOrientedMeteringPointFactory(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public MeteringPoint createPoint(float x, float y) {
        return new MeteringPoint(width > 0 ? x / width : 0f, height > 0 ? y / height : 0f);
    }
}
