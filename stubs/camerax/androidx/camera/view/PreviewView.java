// Stands in for androidx.camera.view.PreviewView (CameraX): the view a camera preview is shown in.
// The stand-in camera of ProcessCameraProvider produces no frames, so this view stays empty.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.MeteringPointFactory;
import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceOrientedMeteringPointFactory;

public class PreviewView extends FrameLayout {

    private final Preview.SurfaceProvider surfaceProvider = new Preview.SurfaceProvider() {
    };

    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    // The stand-in camera's surface is the view itself, neither rotated nor cropped.
    public MeteringPointFactory getMeteringPointFactory() {
        return new SurfaceOrientedMeteringPointFactory(getWidth(), getHeight());
    }
}
