package cameraimpl;

public final class OverrideAeModeForStillCapture {
    public boolean b = false;
    public boolean a;

    /**
     * a is true when quirks has an AutoFlashUnderExposedQuirk entry. b starts false.
     */
    public OverrideAeModeForStillCapture(androidx.camera.core.impl.Quirks quirks) {
        this.a = quirks.get(androidx.camera.camera2.internal.compat.quirk.AutoFlashUnderExposedQuirk.class) != null;
    }

    public OverrideAeModeForStillCapture(boolean a, boolean b) {
        this.a = a;
        this.b = b;
    }
}
