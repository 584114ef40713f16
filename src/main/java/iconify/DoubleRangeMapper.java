/*
 * Function object that turns a list of doubles into a GeoPosition; callers share the single
 * instance because it keeps no state.
 */
package iconify;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import geo.map.GeoPosition;

import kotlin.collections.CollectionsKt;

/* Builds a GeoPosition from the first and last values of the list, defaulting to 0.0. */
public final class DoubleRangeMapper extends Lambda<GeoPosition> implements kotlin.jvm.functions.Function1<List<? extends Double>, GeoPosition> {
    /**
     * Shared instance; every call works only on its argument.
     */
    public static final DoubleRangeMapper instance = new DoubleRangeMapper();

    public DoubleRangeMapper() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final GeoPosition invoke(List<? extends Double> list) {
        double d = 0.0d;
        Double first;
        double doubleValue;
        // Only the two ends are read. A one-element list fills both coordinates, so [5.0] gives
        // (5.0, 5.0). A null or empty list gives (0.0, 0.0). A null first or last element gives
        // 0.0 for that coordinate only.
        if (list != null && (first = (Double) CollectionsKt.firstOrNull(list)) != null) {
            doubleValue = first;
        } else {
            doubleValue = 0.0d;
        }
        if (list != null) {
            Double last = (Double) CollectionsKt.lastOrNull(list);
            if (last != null) {
                d = last;
            }
        }
        return new GeoPosition(doubleValue, d);
    }
}
