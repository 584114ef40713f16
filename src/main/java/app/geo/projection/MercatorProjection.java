/*
 * Converts between latitude/longitude and normalized 0..1 map fractions, and between those and
 * tile or pixel values. Latitude-to-y is left to subclasses through rawLatToY, while
 * longitude-to-x is linear. zoomToFit combines lonToX and latToY to find the zoom at which a
 * bounding box fits a pixel size.
 */
package app.geo.projection;

import android.graphics.Rect;

public abstract class MercatorProjection {
    public static int TILE_SIZE = 256;
    public static int MAX_ZOOM = 29;

    /**
     * Divides x and y by the map size d. z clamps the x fraction and longitude; y2 clamps the y
     * fraction and latitude to ±85.0511. E.g. with d 256, x 64 and y 128 give lon -90 and lat 0.
     * The result is written into geoPosition, or into a new (0, 0) one when it is null.
     */
    public static GeoCoordinate unproject(long x, long y, double d, GeoCoordinate geoPosition, boolean z, boolean y2) {
        double clamp;
        if (geoPosition == null) {
            geoPosition = new GeoCoordinate(0.0d, 0.0d);
        }
        if (y2) {
            clamp = clamp(y / d, 0.0d, 1.0d);
        } else {
            clamp = y / d;
        }
        double clamp2 = 90.0d - ((Math.atan(Math.exp((((y2 ? clamp(clamp, 0.0d, 1.0d) : clamp) - 0.5d) * 2.0d) * 3.141592653589793d)) * 360.0d) / 3.141592653589793d);
        if (y2) {
            clamp2 = clamp(clamp2, -85.05112877980658d, 85.05112877980658d);
        }
        geoPosition.setLat(clamp2);
        double d2 = x / d;
        if (z) {
            d2 = clamp(d2, 0.0d, 1.0d);
        }
        if (z) {
            d2 = clamp(d2, 0.0d, 1.0d);
        }
        double d3 = -180.0d + (d2 * 360.0d);
        if (z) {
            d3 = clamp(d3, -180.0d, 180.0d);
        }
        geoPosition.setLon(d3);
        return geoPosition;
    }

    public final double latToY(double d, boolean z) {
        if (z) {
            d = clamp(d, -85.05112877980658d, 85.05112877980658d);
        }
        double rawLatToY = rawLatToY(d);
        return z ? clamp(rawLatToY, 0.0d, 1.0d) : rawLatToY;
    }

    public abstract double rawLatToY(double d);

    public final double lonToX(double d, boolean z) {
        if (z) {
            d = clamp(d, -180.0d, 180.0d);
        }
        // E.g. lon 0 gives 0.5 and lon 90 gives 0.75.
        double d2 = (d - -180.0d) / 360.0d;
        return z ? clamp(d2, 0.0d, 1.0d) : d2;
    }

    public static double clamp(double d, double d2, double d3) {
        return Math.min(Math.max(d, d2), d3);
    }

    public static void toScreenRect(ProjectedRect fromRaw, double d, Rect rect) {
        if (rect == null) {
            rect = new Rect();
        }
        rect.left = kotlin.math.MathKt.roundToInt(fromRaw.left / d);
        rect.top = kotlin.math.MathKt.roundToInt(fromRaw.top / d);
        rect.right = kotlin.math.MathKt.roundToInt(fromRaw.right / d);
        rect.bottom = kotlin.math.MathKt.roundToInt(fromRaw.bottom / d);
    }

    public final double zoomToFit(org.osmdroid.util.BoundingBox unitSync, int i, int i2) {
        double lonEast = unitSync.getLonEast();
        double lonToX = lonToX(unitSync.getLonWest(), true);
        double lonToX2 = lonToX(lonEast, true) - lonToX;
        // A negative width means the box crosses the 180th meridian, so one full turn is added.
        if (lonToX2 < 0.0d) {
            lonToX2 += 1.0d;
        }
        double zoomX;
        if (lonToX2 == 0.0d) {
            zoomX = Double.MIN_VALUE;
        } else {
            // Zoom is log2 of pixels / fraction / TILE_SIZE, e.g. 1024 px over a 0.25 width gives
            // 1024 / 0.25 / 256 = 16, which is zoom 4.
            zoomX = Math.log(i / lonToX2 / TILE_SIZE) / Math.log(2.0d);
        }
        double latNorth = unitSync.getLatNorth();
        double latSouth = unitSync.getLatSouth();
        double latToYNorth = latToY(latNorth, true);
        // The span is taken south minus north, so it is positive only when rawLatToY grows toward
        // the south, as unproject's inverse does.
        double latToY = latToY(latSouth, true) - latToYNorth;
        double zoomY;
        if (latToY <= 0.0d) {
            zoomY = Double.MIN_VALUE;
        } else {
            zoomY = Math.log(i2 / latToY / TILE_SIZE) / Math.log(2.0d);
        }
        // Double.MIN_VALUE marks an axis without extent
        return zoomX == Double.MIN_VALUE ? zoomY : zoomY == Double.MIN_VALUE ? zoomX : Math.min(zoomY, zoomX);
    }

    public static int toIntSaturated(long j) {
        // E.g. 3000000000L saturates to 2147483647.
        return (int) Math.max(Math.min(j, 2147483647L), -2147483648L);
    }

    public static double wrapLongitude(double d) {
        double d2 = d;
        // E.g. 190 becomes -170 and -540 becomes -180.
        while (d2 < -180.0d) {
            d2 += 360.0d;
        }
        while (d2 > 180.0d) {
            d2 -= 360.0d;
        }
        return clamp(d2, -180.0d, 180.0d);
    }

    public static long floorToTile(double d, double d2, boolean z) {
        // Floors by truncating, then corrects for negatives: 5.7 gives 5 and -1.3 gives -2.
        long roundToInt = (long) d;
        if (!(((double) roundToInt) <= d)) {
            roundToInt--;
        }
        if (!z) {
            return roundToInt;
        }
        // With z the result is clamped to 0..floor(d2 - 1), e.g. 300.2 with d2 256 gives 255.
        if (roundToInt <= 0) {
            return 0;
        }
        double d3 = d2 - 1.0d;
        long versionWidth = (long) d3;
        return roundToInt >= d2 ? !(((double) versionWidth) <= d3) ? versionWidth - 1 : versionWidth : roundToInt;
    }
}
