/*
 * A two-argument function that copies a TrackPoint's position into a chart point builder's point
 * field and returns Unit. It holds no state, so INSTANCE is shared by all callers.
 */
package map.trackreport;

import app.dashboard.builder.DashboardChartBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import track.model.TrackPoint;

public final class PointBinder extends Lambda implements Function2 {
    public static final PointBinder INSTANCE;

    static {
        INSTANCE = new PointBinder();
    }

    public PointBinder() {
        super(2);
    }

    @Override
    public final Object invoke(Object builder, Object point) {
        // Both arguments arrive as Object: the casts throw ClassCastException for other types, and
        // each check throws on null.
        Intrinsics.checkNotNullParameter(((DashboardChartBuilder.ChartPointBuilder)builder), "$this$points");
        Intrinsics.checkNotNullParameter(((TrackPoint)point), "point");
        ((DashboardChartBuilder.ChartPointBuilder)builder).point = ((TrackPoint)point).position;
        return Unit.INSTANCE;
    }
}
