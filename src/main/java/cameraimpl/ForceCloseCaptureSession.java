package cameraimpl;

public final class ForceCloseCaptureSession {
    public final androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk a;

    /**
     * Keeps the CaptureSessionOnClosedNotCalledQuirk entry itself, or null when quirks has none.
     */
    public ForceCloseCaptureSession(androidx.camera.core.impl.Quirks quirks) {
        this.a = (androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk) quirks.get(androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk.class);
    }
}
