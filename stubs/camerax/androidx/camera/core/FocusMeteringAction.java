// Stands in for androidx.camera.core.FocusMeteringAction (CameraX): focus (and metering) on a
// point, cancelled after a while.
package androidx.camera.core;

import java.util.concurrent.TimeUnit;

public final class FocusMeteringAction {

    public static final int FLAG_AF = 1;

    final MeteringPoint point;
    final int mode;
    final long autoCancelMillis;

    FocusMeteringAction(MeteringPoint point, int mode, long autoCancelMillis) {
        this.point = point;
        this.mode = mode;
        this.autoCancelMillis = autoCancelMillis;
    }

    public static final class Builder {
        private final MeteringPoint point;
        private final int mode;
        private long autoCancelMillis = 5000;

        public Builder(MeteringPoint point, int mode) {
            this.point = point;
            this.mode = mode;
        }

        public Builder setAutoCancelDuration(long duration, TimeUnit unit) {
            // This stub accepts any duration, while CameraX throws when it is below 1.
            autoCancelMillis = unit.toMillis(duration);
            return this;
        }

        public FocusMeteringAction build() {
            return new FocusMeteringAction(point, mode, autoCancelMillis);
        }
    }
}
