/*
 * Two-argument builder block that copies a position's latitude and longitude into a new
 * GeoPosition and stores it as the chart point builder's point. It keeps no state, so the single
 * INSTANCE is shared by every caller.
 */
package app.geozone2;

import kotlin.jvm.functions.Function2;
import app.dashboard.builder.DashboardChartBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import geo.map.GeoPosition;
import kotlin.Unit;

public final class PointSetter extends Lambda implements Function2 {
    public static final PointSetter INSTANCE = new PointSetter();

    public PointSetter() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        DashboardChartBuilder.ChartPointBuilder chartPointBuilder = (DashboardChartBuilder.ChartPointBuilder) obj;
        GeoPosition geoPosition = (GeoPosition) obj2;
        // Both arguments must be non-null; a null for either throws before the builder is touched.
        Intrinsics.checkNotNullParameter(chartPointBuilder, "$this$points");
        Intrinsics.checkNotNullParameter(geoPosition, "point");
        chartPointBuilder.point = new GeoPosition(geoPosition.lat, geoPosition.lon);
        return Unit.INSTANCE;
    }
}
