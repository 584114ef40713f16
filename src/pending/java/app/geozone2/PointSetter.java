package app.geozone2;

import ah.Function2;
import app.dashboard.builder.DashboardChartBuilder;
import bh.Intrinsics;
import bh.Lambda;
import geo.map.GeoPosition;
import og.Unit;

public final class PointSetter extends Lambda implements Function2 {
    public static final PointSetter INSTANCE = new PointSetter();

    public PointSetter() {
        super(2);
    }

    @Override // ah.Function2
    public final Object invoke(Object obj, Object obj2) {
        DashboardChartBuilder.ChartPointBuilder chartPointBuilder = (DashboardChartBuilder.ChartPointBuilder) obj;
        GeoPosition geoPosition = (GeoPosition) obj2;
        Intrinsics.f(chartPointBuilder, "$this$points");
        Intrinsics.f(geoPosition, "point");
        // Copies lat and lon into a new GeoPosition, so the builder holds its own object and not
        // the caller's instance.
        chartPointBuilder.point = new GeoPosition(geoPosition.lat, geoPosition.lon);
        return Unit.a;
    }
}
