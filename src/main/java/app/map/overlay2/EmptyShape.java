package app.map.overlay2;

import geometry.BoundsUtils;
import kotlin.jvm.internal.Intrinsics;
import geo.camera.ReportItem;

public final class EmptyShape implements Shape {

    @Override
    public final ReportItem getBounds() {
        // This shape has no bounds; callers reading getBounds must handle null.
        return null;
    }

    @Override
    public final boolean isVisible(ReportItem visibleRegion) {
        Intrinsics.checkNotNullParameter(visibleRegion, "visibleRegion");
        // The result of this check is discarded; the method never returns normally.
        BoundsUtils.intersects(null, visibleRegion);
        // no bounds: always throws
        throw null;
    }
}
