package u;

import android.util.Size;

import androidx.camera.camera2.internal.compat.quirk.RepeatingStreamConstraintForVideoRecordingQuirk;

public final class k_2 {
    /**
     * b is one shared 320x240 size. a is looked up per instance.
     */
    public static final Size b = new Size(320, 240);
    public static final y.b_2 c = new y.b_2(false);
    public final RepeatingStreamConstraintForVideoRecordingQuirk a = androidx.camera.camera2.internal.compat.quirk.DeviceQuirks.get(RepeatingStreamConstraintForVideoRecordingQuirk.class);
}
