/*
 * Immutable value pairing the list of unit states to draw with whether labels are shown. Equality
 * and hashing cover both fields, so two renders with equal units and the same flag compare equal.
 */
package app.map.lastpoint;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import java.lang.StringBuilder;
import java.lang.StringBuilder;

public final class LastPointRenderState {
    public final boolean showLabels;
    /**
     * Not null-checked, yet hashCode calls units.hashCode(), so it must be set for hashing.
     */
    public final List<LastPointState> units;

    @Override
    public final String toString() {
        return new StringBuilder("LastPointRenderState(units=").append(this.units).append(", showLabels=").append(this.showLabels).append(')').toString();
    }

    public LastPointRenderState(List<LastPointState> list, boolean z) {
        this.units = list;
        this.showLabels = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LastPointRenderState)) {
            return false;
        }
        LastPointRenderState lastPointRenderState = (LastPointRenderState) obj;
        if (!Intrinsics.areEqual(this.units, lastPointRenderState.units)) {
            return false;
        }
        return this.showLabels == lastPointRenderState.showLabels;
    }

    @Override
    public final int hashCode() {
        // Example: with labels on the result is units.hashCode() * 31 + 1, and with labels off it
        // is units.hashCode() * 31.
        int hashCode = this.units.hashCode() * 31;
        int showLabels = this.showLabels ? 1 : 0;
        return hashCode + (showLabels != 0 ? 1 : showLabels);
    }
}
