// Stands in for androidx.camera.core.Preview (CameraX): the preview use case. The stand-in camera
// produces no frames, so its surface provider is never asked for a surface.
package androidx.camera.core;

public final class Preview extends UseCase {

    public interface SurfaceProvider {
    }

    SurfaceProvider surfaceProvider;

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
