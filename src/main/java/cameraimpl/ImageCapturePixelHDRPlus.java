package cameraimpl;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.internal.compat.quirk.ImageCapturePixelHDRPlusQuirk;

public final class ImageCapturePixelHDRPlus {
    /**
     * Applies only when the ImageCapturePixelHDRPlusQuirk lookup is non-null. Mode 0 enables ZSL, mode 1 disables it, and
     * any other mode leaves the request unchanged.
     */
    public static void toggleHDRPlus(int mode, androidx.camera.camera2.impl.Camera2ImplConfig.Builder builder) {
        if (((ImageCapturePixelHDRPlusQuirk) androidx.camera.camera2.internal.compat.quirk.DeviceQuirks.get(ImageCapturePixelHDRPlusQuirk.class)) != null) {
            if (mode == 0) {
                builder.setCaptureRequestOption(CaptureRequest.CONTROL_ENABLE_ZSL, Boolean.TRUE);
            } else if (mode == 1) {
                builder.setCaptureRequestOption(CaptureRequest.CONTROL_ENABLE_ZSL, Boolean.FALSE);
            }
        }
    }
}
