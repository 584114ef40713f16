/*
 * Adapts an osmdroid map projection to the app's Projection interface by converting a GeoPosition
 * into integer screen pixels.
 */
package geo.map;

import android.graphics.Point;

import kotlin.jvm.internal.Intrinsics;

public final class HereProjection implements Projection {
    public final org.osmdroid.views.Projection projector;

    public HereProjection(org.osmdroid.views.Projection proj) {
        this.projector = proj;
    }

    public ScreenPoint project(GeoPosition g) {
        // A null position throws immediately, naming geoPosition.
        Intrinsics.checkNotNullParameter(g, "geoPosition");
        org.osmdroid.util.GeoPoint here = new org.osmdroid.util.GeoPoint(g.lat, g.lon);
        // Passes no reuse point, so osmdroid returns a fresh Point.
        Point delegate = projector.toPixels(here, null);
        return new ScreenPoint(delegate.x, delegate.y);
    }
}
