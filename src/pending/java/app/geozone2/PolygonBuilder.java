package app.geozone2;

import kotlin.jvm.functions.Function1;
import app.map.overlay2.PolylineShape;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import l2.LifecycleExtensions;
import kotlin.Unit;

public final class PolygonBuilder extends Lambda implements Function1 {
    public final GeoZoneShape.Polygon $polygon;

    public PolygonBuilder(GeoZoneShape.Polygon polygon) {
        super(1);
        this.$polygon = polygon;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The receiver is the shape being configured. Its points always come from the zone
        // captured at construction.
        PolylineShape polylineShape = (PolylineShape) obj;
        Intrinsics.checkNotNullParameter(polylineShape, "$this$polygon");
        polylineShape.points = LifecycleExtensions.K(this.$polygon.geoZone);
        LifecycleExtensions.O(this.$polygon.geoZone);
        return Unit.INSTANCE;
    }
}
