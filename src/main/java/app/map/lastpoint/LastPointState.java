/*
 * Value for one unit on the last-points layer together with its selection flag.
 * UnitMarkerDrawableFactory reads both to draw the marker, and UnitSelectAction reads the unit's
 * id to open its details.
 */
package app.map.lastpoint;

import kotlin.jvm.internal.Intrinsics;

import java.lang.StringBuilder;
import java.lang.StringBuilder;

import ru.fennenia.skif.model.SkifUnit;

public final class LastPointState {
    /**
     * When true, the marker factory draws a ring on the unit's background.
     */
    public final boolean selected;
    public final SkifUnit unit;

    @Override
    public final String toString() {
        return new StringBuilder("LastPointState(unit=").append(this.unit).append(", selected=").append(this.selected).append(')').toString();
    }

    public LastPointState(SkifUnit skifUnit, boolean z) {
        Intrinsics.checkNotNullParameter(skifUnit, "unit");
        this.unit = skifUnit;
        this.selected = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LastPointState)) {
            return false;
        }
        LastPointState lastPointState = (LastPointState) obj;
        if (!Intrinsics.areEqual(this.unit, lastPointState.unit)) {
            return false;
        }
        return this.selected == lastPointState.selected;
    }

    @Override
    public final int hashCode() {
        // Same scheme as LastPointRenderState: the unit's hash times 31, plus 1 when selected.
        int hashCode = this.unit.hashCode() * 31;
        int selected = this.selected ? 1 : 0;
        return hashCode + (selected != 0 ? 1 : selected);
    }
}
