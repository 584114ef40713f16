/*
 * A line shape built over a list of positions, whose bounding box is computed once from those
 * points at construction. isVisible tests that box against the visible region and logs the outcome
 * at debug level when that level is enabled.
 */
package app.map.overlay2;

import geo.map.GeoPosition;
import geometry.BoundsUtils;
import kotlin.jvm.internal.Intrinsics;
import logcat.LogPriority;
import logcat.LogcatLogger;
import geo.camera.ReportItem;

import logcat.LogcatKt;

import java.util.List;

public final class PolylineShape implements Shape {

    @Override
    public final ReportItem getBounds() {
        return this.bounds;
    }

    @Override
    public final boolean isVisible(ReportItem visibleRegion) {
        Intrinsics.checkNotNullParameter(visibleRegion, "visibleRegion");
        // Visibility depends only on the bounds stored at construction, so assigning a new points
        // list later does not change the result.
        boolean visible = BoundsUtils.intersects(this.bounds, visibleRegion);
        LogPriority logLevel = LogPriority.DEBUG;
        LogcatLogger.Companion.getClass();
        final LogcatLogger logger = LogcatLogger.Companion.getLogger();
        // The message is built only when debug logging is enabled, so no string work happens
        // otherwise.
        if (logger.isLoggable(logLevel)) {
            final String message = "is in visible " + visible + " " + visibleRegion;
            logger.log(logLevel, LogcatKt.outerClassSimpleNameInternalOnlyDoNotUseKThxBye(this), message);
        }
        return visible;
    }

    public List<GeoPosition> points;
    public Integer cachedHash;
    /** Fill used when the line's points are drawn as a closed area; null means the drawer's default. */
    public Integer fillColor;
    public final ReportItem bounds;

    public PolylineShape(List<GeoPosition> points) {
        this.bounds = BoundsUtils.polylineBounds(points);
        this.points = points;
    }
}
