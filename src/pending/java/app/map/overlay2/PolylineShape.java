package app.map.overlay2;

import geo.map.GeoPosition;
import geometry.BoundsUtils;
import lang.Checks;
import logging.LogLevel;
import logging.Logger;
import model.ReportItem;

import utils.CommonExtensions;

import java.util.List;

public final class PolylineShape implements Shape {

    @Override
    public final ReportItem getBounds() {
        return this.bounds;
    }

    @Override
    public final boolean isVisible(ReportItem visibleRegion) {
        // The debug message is built only when debug logging is enabled.
        Checks.checkNotNullParameter(visibleRegion, "visibleRegion");
        boolean visible = BoundsUtils.intersects(this.bounds, visibleRegion);
        LogLevel logLevel = LogLevel.DEBUG;
        Logger.Companion.getClass();
        final Logger logger = Logger.Shared.instance;
        if (logger.isEnabled(logLevel)) {
            final String message = "is in visible " + visible + " " + visibleRegion;
            logger.log(logLevel, CommonExtensions.logTag(this), message);
        }
        return visible;
    }

    /**
     * isVisible reads only bounds, never points.
     */
    public final List<GeoPosition> points;
    public Integer cachedHash;
    public final ReportItem bounds;

    public PolylineShape(List<GeoPosition> points) {
        // Bounds are computed once here and are never recomputed from points afterwards.
        this.bounds = BoundsUtils.polylineBounds(points);
        this.points = points;
    }
}
