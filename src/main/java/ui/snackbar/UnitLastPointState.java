/*
 * Immutable value holding a unit, its optional monitoring extras and a track-loading flag, with
 * equality, hash and text over all three fields.
 */
package ui.snackbar;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ru.fennenia.skif.model.MonitoringExtra;
import ru.fennenia.skif.model.SkifUnit;

public final class UnitLastPointState {
    public final List<MonitoringExtra> extras;
    public final boolean trackLoading;
    public final SkifUnit unit;

    public UnitLastPointState(SkifUnit skifUnit, List<MonitoringExtra> list, boolean z) {
        // The unit must not be null; extras may be null and then hash as 0.
        Intrinsics.checkNotNullParameter(skifUnit, "unit");
        this.unit = skifUnit;
        this.extras = list;
        this.trackLoading = z;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnitLastPointState)) {
            return false;
        }
        UnitLastPointState other = (UnitLastPointState) obj;
        if (!Intrinsics.areEqual(this.unit, other.unit) || !Intrinsics.areEqual(this.extras, other.extras) || this.trackLoading != other.trackLoading) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int hashCode = this.unit.hashCode() * 31;
        List<MonitoringExtra> list = this.extras;
        // Hash is (unit hash × 31 + extras hash) × 31, plus 1 when loading; e.g. unit 1, extras
        // null, loading gives 31 × 31 + 1 = 962.
        int hashCode2 = (hashCode + (list == null ? 0 : list.hashCode())) * 31;
        boolean z = this.trackLoading;
        return hashCode2 + (z ? 1 : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("UnitLastPointState(unit=");
        builder.append(this.unit);
        // The text labels read "extra" and "isTrackLoading", not the field names.
        builder.append(", extra=");
        builder.append(this.extras);
        builder.append(", isTrackLoading=");
        builder.append(this.trackLoading);
        builder.append(')');
        return builder.toString();
    }
}
