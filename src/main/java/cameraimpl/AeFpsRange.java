package cameraimpl;

import android.util.Range;

public final class AeFpsRange {
    public final Range<Integer> a;

    /**
     * a is null when quirks has no androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk entry. Otherwise it is that entry's range.
     */
    public AeFpsRange(androidx.camera.core.impl.Quirks quirks) {
        androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk quirk = (androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk) quirks.get(androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk.class);
        this.a = quirk == null ? null : quirk.getTargetAeFpsRange();
    }
}
