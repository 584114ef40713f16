/*
 * Tells a still capture whether to stop the repeating request first. It answers yes only when the
 * device has the flash stop-repeating quirk, 3A is enabled, and at least one request uses a flash
 * auto-exposure mode.
 */
package cameraimpl;

import android.hardware.camera2.CaptureRequest;

import java.util.ArrayList;

import androidx.camera.camera2.internal.compat.quirk.StillCaptureFlashStopRepeatingQuirk;

public final class StillCaptureFlow {
    public final boolean a;

    public StillCaptureFlow() {
        // Device quirks are read only once, at construction.
        this.a = (StillCaptureFlashStopRepeatingQuirk) androidx.camera.camera2.internal.compat.quirk.DeviceQuirks.get(StillCaptureFlashStopRepeatingQuirk.class) != null;
    }

    public final boolean shouldStopRepeatingBeforeCapture(ArrayList requests, boolean enable3A) {
        if (!this.a || !enable3A) {
            return false;
        }
        for (CaptureRequest request : (ArrayList<CaptureRequest>) requests) {
            int aeMode = request.get(CaptureRequest.CONTROL_AE_MODE).intValue();
            // CONTROL_AE_MODE_ON_AUTO_FLASH or CONTROL_AE_MODE_ON_ALWAYS_FLASH
            if (aeMode == 2 || aeMode == 3) {
                return true;
            }
        }
        return false;
    }
}
