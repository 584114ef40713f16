/*
 * Tells the k-d tree how to read coordinates from overlay points: longitude is the x axis and
 * latitude is the y axis.
 */
package app.map.overlay;

import kdtree.KdTreeAccessor;
import polyline.OverlayBuilder;

public final class ClusterPointAccessor implements KdTreeAccessor {
    @Override
    public final double x(Object o) {
        // Any object that is not an OverlayBuilder.Point fails this cast with ClassCastException.
        OverlayBuilder.Point point = (OverlayBuilder.Point) o;
        return point.position.lon;
    }

    @Override
    public final double y(Object o) {
        OverlayBuilder.Point point = (OverlayBuilder.Point) o;
        return point.position.lat;
    }
}
