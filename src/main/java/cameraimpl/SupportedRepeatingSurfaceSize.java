/*
 * Holds, for one device, its RepeatingStreamConstraintForVideoRecordingQuirk entry, a shared
 * 320x240 size and a comparator of sizes by area.
 */
package cameraimpl;

import android.util.Size;

import androidx.camera.camera2.internal.compat.quirk.RepeatingStreamConstraintForVideoRecordingQuirk;

public final class SupportedRepeatingSurfaceSize {
    /**
     * b is one shared 320x240 size. a is looked up per instance.
     */
    public static final Size b = new Size(320, 240);
    public static final androidx.camera.core.impl.utils.CompareSizesByArea c = new androidx.camera.core.impl.utils.CompareSizesByArea(false);
    /**
     * Read once from DeviceQuirks when the object is built; null on devices without that entry.
     */
    public final RepeatingStreamConstraintForVideoRecordingQuirk a = androidx.camera.camera2.internal.compat.quirk.DeviceQuirks.get(RepeatingStreamConstraintForVideoRecordingQuirk.class);
}
