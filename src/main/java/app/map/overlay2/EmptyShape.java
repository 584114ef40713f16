/*
 * A Shape with no geometry: getBounds returns null, and isVisible returns false once the region
 * has passed the non-null check.
 */
package app.map.overlay2;

import geometry.BoundsUtils;
import kotlin.jvm.internal.Intrinsics;
import geo.camera.ReportItem;

public final class EmptyShape implements Shape {

    @Override
    public final ReportItem getBounds() {
        return null;
    }

    @Override
    public final boolean isVisible(ReportItem visibleRegion) {
        Intrinsics.checkNotNullParameter(visibleRegion, "visibleRegion");
        // no bounds: never intersects the visible region
        return false;
    }
}
