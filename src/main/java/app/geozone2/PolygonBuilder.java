/*
 * One-argument block that fills a polyline shape with the vertex positions of the polygon geo-zone
 * captured at construction.
 */
package app.geozone2;

import kotlin.jvm.functions.Function1;
import app.map.overlay2.PolylineShape;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import l2.GeoZonesKt;
import kotlin.Unit;

public final class PolygonBuilder extends Lambda implements Function1 {
    public final GeoZoneType.Polygon $polygon;

    public PolygonBuilder(GeoZoneType.Polygon polygon) {
        super(1);
        this.$polygon = polygon;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PolylineShape polylineShape = (PolylineShape) obj;
        Intrinsics.checkNotNullParameter(polylineShape, "$this$polygon");
        // The points are computed from the zone each time the block runs and replace whatever list
        // the shape held before.
        polylineShape.points = GeoZonesKt.positions(this.$polygon.getGeoZone());
        GeoZonesKt.minZoom(this.$polygon.getGeoZone());
        return Unit.INSTANCE;
    }
}
