/*
 * Returns the captured TableMarker's iconDrawable on each invoke, reading the field at call time,
 * so later changes to it are seen.
 */
package map.trackreport;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.chronology.report.TableMarker;

public final class PointValueProvider extends Lambda implements Function0 {
    public final TableMarker $point;

    public PointValueProvider(TableMarker point) {
        super(0);
        this.$point = point;
    }

    @Override
    public final Object invoke() {
        return this.$point.iconDrawable;
    }
}
