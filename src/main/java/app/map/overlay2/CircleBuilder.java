/*
 * Describes a map circle by center and radius and computes its bounding box once, in the
 * constructor. getBounds and isVisible both reuse that stored box, and visibility is only a test
 * of whether the box intersects the given region. Equality and hashing use only center and radius,
 * so label and the zoom limits never affect them.
 */
package app.map.overlay2;

import geo.map.GeoPosition;
import geometry.BoundsUtils;
import java.lang.StringBuilder;
import kotlin.jvm.internal.Intrinsics;
import geo.camera.ReportItem;

public final class CircleBuilder implements Shape {

    @Override
    public final ReportItem getBounds() {
        return this.bounds;
    }

    @Override
    public final boolean isVisible(ReportItem visibleRegion) {
        Intrinsics.checkNotNullParameter(visibleRegion, "visibleRegion");
        return BoundsUtils.intersects(this.bounds, visibleRegion);
    }

    @Override
    public final String toString() {
        return new StringBuilder("CircleBuilder(center=").append(this.center).append(", radius=").append(this.radius).append(')').toString();
    }

    public final GeoPosition center;
    public String label;
    public final double radius;
    public Float minZoom, maxZoom;
    public final ReportItem bounds;

    public CircleBuilder(double radius, GeoPosition center) {
        this.radius = radius;
        this.center = center;
        // The box can be fixed here because radius and center are final. Changing label, minZoom
        // or maxZoom later leaves it untouched.
        this.bounds = BoundsUtils.circleBounds(radius, center);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CircleBuilder)) return false;
        final CircleBuilder other = (CircleBuilder) obj;
        if (!Intrinsics.areEqual(this.center, other.center)) return false;
        // The radius is compared as boxed Double values.
        if (!Intrinsics.areEqual((Object) this.radius, other.radius)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return Double.valueOf(this.radius).hashCode() + (this.center.hashCode() * 31);
    }
}
