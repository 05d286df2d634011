// Stands in for androidx.camera.lifecycle.ProcessCameraProvider (CameraX). A camera is a device,
// and this host has none: the provider is ready at once and binds the use cases to a plain
// stand-in camera that produces no frames (the preview stays empty and the analyzer is never
// called), has no zoom (ratio 1, from 1 to 1) and accepts torch, zoom and focus requests without
// effect.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.UseCase;
import androidx.camera.core.ZoomState;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

public final class ProcessCameraProvider {

    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return done(INSTANCE);
    }

    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        return new StandInCamera();
    }

    /** The stand-in camera delivers nothing, so there is nothing to stop. */
    public void unbindAll() {
    }

    private static <T> ListenableFuture<T> done(T value) {
        ResolvableFuture<T> future = ResolvableFuture.create();
        future.set(value);
        return future;
    }

    private static final class StandInCamera implements Camera, CameraControl, CameraInfo, ZoomState {
        private final MutableLiveData<ZoomState> zoomState = new MutableLiveData<>(this);

        @Override public CameraControl getCameraControl() { return this; }
        @Override public CameraInfo getCameraInfo() { return this; }
        @Override public LiveData<ZoomState> getZoomState() { return zoomState; }

        @Override public ListenableFuture<Void> enableTorch(boolean torch) { return done(null); }
        @Override public ListenableFuture<Void> setZoomRatio(float ratio) { return done(null); }
        @Override public ListenableFuture<Void> setLinearZoom(float linearZoom) { return done(null); }
        @Override public ListenableFuture<Void> startFocusAndMetering(FocusMeteringAction action) { return done(null); }

        @Override public float getZoomRatio() { return 1f; }
        @Override public float getMaxZoomRatio() { return 1f; }
        @Override public float getMinZoomRatio() { return 1f; }
        @Override public float getLinearZoom() { return 0f; }
    }
}
