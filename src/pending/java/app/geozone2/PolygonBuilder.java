package app.geozone2;

import ah.Function1;
import app.map.overlay2.PolylineShape;
import bh.Intrinsics;
import bh.Lambda;
import l2.LifecycleExtensions;
import og.Unit;

public final class PolygonBuilder extends Lambda implements Function1 {
    public final GeoZoneShape.Polygon $polygon;

    public PolygonBuilder(GeoZoneShape.Polygon polygon) {
        super(1);
        this.$polygon = polygon;
    }

    @Override // ah.Function1
    public final Object invoke(Object obj) {
        // The receiver is the shape being configured. Its points always come from the zone
        // captured at construction.
        PolylineShape polylineShape = (PolylineShape) obj;
        Intrinsics.f(polylineShape, "$this$polygon");
        polylineShape.points = LifecycleExtensions.K(this.$polygon.geoZone);
        LifecycleExtensions.O(this.$polygon.geoZone);
        return Unit.a;
    }
}
