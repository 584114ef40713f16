package u;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.internal.compat.quirk.ImageCapturePixelHDRPlusQuirk;

public final class f_2 {
    /**
     * Applies only when the ImageCapturePixelHDRPlusQuirk lookup is non-null. Mode 0 enables ZSL, mode 1 disables it, and
     * any other mode leaves the request unchanged.
     */
    public static void a(int mode, p.a_2.a_3 builder) {
        if (((ImageCapturePixelHDRPlusQuirk) androidx.camera.camera2.internal.compat.quirk.DeviceQuirks.get(ImageCapturePixelHDRPlusQuirk.class)) != null) {
            if (mode == 0) {
                builder.c(CaptureRequest.CONTROL_ENABLE_ZSL, Boolean.TRUE);
            } else if (mode == 1) {
                builder.c(CaptureRequest.CONTROL_ENABLE_ZSL, Boolean.FALSE);
            }
        }
    }
}
