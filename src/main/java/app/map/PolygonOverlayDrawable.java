/*
 * Turns a list of overlay shapes into Mercator-projected polygons and draws each one filled and
 * then outlined, scaled to the drawable's current bounds. The constructor projects the points of
 * each polyline item, records their running bounding box in minX, maxX, minY and maxY, and drops
 * CircleBuilder items. draw, toPixel and the two scale getters map projected points into pixel
 * space using that box and getBounds(). The picture therefore stretches to whatever bounds the
 * host sets, and the mapping is worked out again on each draw.
 */
package app.map;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.maps.model.LatLng;

import geo.map.GeoPosition;

import java.util.ArrayList;
import java.util.List;

import geo.camera.ReportItem;

import kotlin.collections.CollectionsKt;

import geo.convert.LatLngExtensions;

import kotlin.collections.CollectionsKt;

import kotlin.NoWhenBranchMatchedException;

import com.google.maps.android.projection.SphericalMercatorProjection;

import app.map.overlay2.CircleBuilder;
import app.map.overlay2.EmptyShape;
import app.map.overlay2.Shape;
import app.map.overlay2.PolylineShape;

public final class PolygonOverlayDrawable extends Drawable {

    public final ArrayList<Shape> shapes;
    public final Paint fillPaint;
    public final Paint strokePaint;
    public final SphericalMercatorProjection projection;
    /**
     * Stays true until the first projected point seeds the box, so the min and max values start
     * from real coordinates rather than the 0.0 defaults.
     */
    public boolean first;
    /**
     * Bounding box of all projected points, in projection units; draw and toPixel measure offsets
     * from minX and maxY.
     */
    public double minX;
    public double maxX;
    public double minY;
    public double maxY;

    /**
     * bounds sets the projection size from its corners, overlays supply the geometry, and
     * visibleBounds is converted to pixels once the box is known.
     */
    public PolygonOverlayDrawable(ArrayList<app.map.overlay2.Shape> overlays, ReportItem bounds, ReportItem visibleBounds) {
        this.first = true;
        Intrinsics.checkNotNullParameter(visibleBounds, "visibleBounds");
        LatLng latLngEnd = LatLngExtensions.toLatLng(bounds.southwest);
        LatLng latLngStart = LatLngExtensions.toLatLng(bounds.northeast);
        // Haversine distance between the two corners, used as the projection's world width
        double factor = 2;
        // Both corners are converted to radians; dLat and dLng hold half the latitude and
        // longitude differences, because the haversine term takes sines of half-angles.
        double latEnd = Math.toRadians(latLngEnd.latitude);
        double lngEnd = Math.toRadians(latLngEnd.longitude);
        double latStart = Math.toRadians(latLngStart.latitude);
        double dLat = (latEnd - latStart) * 0.5d;
        double dLng = (lngEnd - Math.toRadians(latLngStart.longitude)) * 0.5d;
        double haversine = Math.sin(dLat) * Math.sin(dLat) + Math.sin(dLng) * Math.sin(dLng) * Math.cos(latEnd) * Math.cos(latStart);
        // 2 × R × asin(√h), with R = 6371009, the mean Earth radius in metres, gives the
        // great-circle distance; equal corners give h = 0 and a distance of 0.
        double distance = factor * 6371009.0d * Math.asin(Math.sqrt(haversine));
        this.projection = new SphericalMercatorProjection(distance);
        int index = 0;
        Iterable polylines = overlays;
        ArrayList newShapes = new ArrayList<Shape>();
        for (Object itemGeometry : polylines) {
            int position = index;
            index += 1;
            // index grows once per item; if it wraps past Integer.MAX_VALUE it turns negative, and
            // throwIndexOverflow then ends the loop with an exception.
            if (position < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            app.map.overlay2.Shape geometry = (app.map.overlay2.Shape) itemGeometry;
            Object polygonShape = null;
            if (geometry instanceof app.map.overlay2.PolylineShape) {
                Iterable shape = ((app.map.overlay2.PolylineShape) geometry).points;
                Iterable points = shape;
                // The capacity is the point count when points is a Collection, and 10 otherwise.
                ArrayList projectedPoints = new ArrayList(CollectionsKt.collectionSizeOrDefault(points, 10));
                for (Object geoPoint : points) {
                    com.google.maps.android.geometry.Point projected = this.projection.toPoint(LatLngExtensions.toLatLng((GeoPosition) geoPoint));
                    if (this.first) {
                        this.minX = projected.x;
                        this.maxX = projected.x;
                        this.minY = projected.y;
                        this.maxY = projected.y;
                    } else {
                        // Later points widen the box; for example, points at x 0.3, 0.1 and 0.5
                        // leave minX at 0.1 and maxX at 0.5.
                        this.minX = Math.min(projected.x, this.minX);
                        this.maxX = Math.max(projected.x, this.maxX);
                        this.minY = Math.min(projected.y, this.minY);
                        this.maxY = Math.max(projected.y, this.maxY);
                    }
                    this.first = false;
                    projectedPoints.add(projected);
                }
                // The projected points and the item's fill colour become a PolygonShape, which
                // sets no stroke colour, so draw outlines it in black.
                polygonShape = new PolygonShape(projectedPoints, ((app.map.overlay2.PolylineShape) geometry).fillColor);
            } else if (geometry instanceof EmptyShape) {
                CollectionsKt.collectionSizeOrDefault(null, 10);
                throw null;
            } else if (geometry instanceof CircleBuilder) {
                // CircleBuilder items yield null and are skipped by the check below, so they add
                // nothing to the box or to the drawing.
                polygonShape = null;
            } else {
                // Any other Shape subtype throws NoWhenBranchMatchedException, so a new subtype
                // needs its own branch here.
                throw new NoWhenBranchMatchedException();
            }

            if (polygonShape != null) {
                newShapes.add(polygonShape);
            }
        }
        this.shapes = newShapes;

        com.google.maps.android.geometry.Point sp = toPixel(this.projection.toPoint(LatLngExtensions.toLatLng(visibleBounds.northeast)));
        com.google.maps.android.geometry.Point ep = toPixel(this.projection.toPoint(LatLngExtensions.toLatLng(visibleBounds.southwest)));
        float left = (float) ep.x;
        float top = (float) sp.y;
        float right = (float) sp.x;
        float bottom = (float) ep.y;
        new RectF(left, top, right, bottom);
        // Both paints are created once here and recoloured for each shape in draw.
        Paint stroke = new Paint();
        stroke.setStyle(Paint.Style.STROKE);
        stroke.setAntiAlias(true);
        stroke.setStrokeJoin(Paint.Join.ROUND);
        stroke.setStrokeCap(Paint.Cap.ROUND);
        this.strokePaint = stroke;
        Paint fill = new Paint();
        fill.setStyle(Paint.Style.FILL);
        fill.setAntiAlias(true);
        fill.setStrokeJoin(Paint.Join.ROUND);
        fill.setStrokeCap(Paint.Cap.ROUND);
        this.fillPaint = fill;
    }

    @Override
    public void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        for (Object shape : this.shapes) {
            int pointIndex = 0;
            if (shape instanceof PolygonShape) {
                Path path = new Path();
                Paint fill = this.fillPaint;
                Integer fillColor = ((PolygonShape) shape).fillColor;
                // A missing fill colour falls back to blue and a missing stroke colour to black;
                // setColor also replaces the paint's alpha with the alpha of the colour.
                fill.setColor(fillColor != null ? fillColor.intValue() : Color.BLUE);
                Paint stroke = this.strokePaint;
                Integer strokeColor = ((PolygonShape) shape).strokeColor;
                stroke.setColor(strokeColor != null ? strokeColor.intValue() : Color.BLACK);
                Iterable points = ((PolygonShape) shape).points;
                for (Object p : points) {
                    // The same overflow guard as in the constructor; a current value of 0 marks
                    // the first point.
                    int current = pointIndex++;
                    if (current < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    com.google.maps.android.geometry.Point point = (com.google.maps.android.geometry.Point) p;
                    // Same formula as toPixel: x grows from minX, and y is the bottom edge less
                    // the distance to maxY. For example, bounds of 200×100 with an x span of
                    // 0.1..0.5 and a y span of 0.2..0.6 give scales of 500 and 250, so point (0.3,
                    // 0.6) lands at (100, 100) and point (0.3, 0.2) at (100, 0).
                    float x = (float) ((point.x - this.minX) * getScaleX());
                    float y = (float) (getBounds().height() - ((this.maxY - point.y) * getScaleY()));
                    // The first point starts a new contour and each later point extends it.
                    if (current == 0) {
                        path.moveTo(x, y);
                    } else {
                        path.lineTo(x, y);
                    }
                }
                // Closing joins the last point back to the first, so a polygon needs no repeated
                // end point.
                path.close();
                // The fill is painted before the stroke so the outline stays visible on top.
                canvas.drawPath(path, this.fillPaint);
                canvas.drawPath(path, this.strokePaint);
            } else if (shape instanceof PolylineShape) {
                new Path();
                Paint stroke = this.strokePaint;
                stroke.setColor(Color.BLACK);
                this.strokePaint.setStrokeWidth(2.0f);
                throw null;
            }
        }
    }

    @Override
    public int getOpacity() {
        // TRANSLUCENT tells callers the drawable may leave transparent pixels, since areas outside
        // the polygons are not painted.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public boolean onLevelChange(int level) {
        // Redraws on any level change and returns true to report that the appearance changed.
        invalidateSelf();
        return true;
    }

    @Override
    public void setAlpha(int alpha) {
        // Only the fill paint takes the alpha; the outline paint is not touched.
        this.fillPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // Likewise, the colour filter is applied to the fill paint only.
        this.fillPaint.setColorFilter(colorFilter);
    }

    /**
     * Converts a projected point to pixels with the same formula draw uses, relative to the
     * current bounds.
     */
    public com.google.maps.android.geometry.Point toPixel(com.google.maps.android.projection.Point pwt) {
        return new com.google.maps.android.geometry.Point((pwt.x - this.minX) * getScaleX(), getBounds().height() - (((this.maxY - pwt.y) * getScaleY())));
    }

    public double getScaleX() {
        // Pixels per projected unit across the width; for example, a width of 200 over a span of
        // 0.4 gives 500. A zero span divides by 0.0 and yields Infinity, or NaN when the width is
        // also 0.
        return getBounds().width() / Math.abs(this.maxX - this.minX);
    }

    public double getScaleY() {
        // Same for the height: a height of 100 over a span of 0.4 gives 250.
        return getBounds().height() / Math.abs(this.maxY - this.minY);
    }

    /**
     * Marker type for the drawable's own shapes; it declares no methods.
     */
    public interface Shape {
    }

    public static final class PolylineShape implements Shape {
        public PolylineShape() {
            throw null;
        }

        @Override
        public String toString() {
            return "PolylineShape(points=null, strokeColor=null, strokeWidth=null)";
        }

        @Override
        public int hashCode() {
            throw null;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PolylineShape)) {
                return false;
            }
            PolylineShape polylineShape = (PolylineShape) other;

            if (!Intrinsics.areEqual((Object) null, null)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) null, null)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) null, null)) {
                return false;
            }
            return true;
        }
    }

    public static final class PolygonShape implements Shape {

        /**
         * Points already projected to Mercator units, not pixels.
         */
        public final List<com.google.maps.android.geometry.Point> points;
        public final Integer fillColor;
        public final Integer strokeColor;


        public PolygonShape(ArrayList points, Integer fillColor) {
            this.points = points;
            this.fillColor = fillColor;
            this.strokeColor = null;
        }

        public PolygonShape() {
            throw null;
        }

        public String toString() {
            return "PolygonShape(points=" + this.points + ", fillColor=" + this.fillColor + ", strokeColor=" + this.strokeColor + ')';
        }

        public int hashCode() {
            // Combines points, fill colour and stroke colour with the usual multiplier of 31,
            // where a null colour counts as 0.
            return (((this.points.hashCode() * 31) + (this.fillColor == null ? 0 : this.fillColor.hashCode())) * 31) + (this.strokeColor != null ? this.strokeColor.hashCode() : 0);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PolygonShape)) {
                return false;
            }
            PolygonShape polygonShape = (PolygonShape) other;
            // Fields are compared in declaration order with the null-safe Intrinsics.areEqual, so
            // two shapes with null colours and equal point lists are equal.
            if (!Intrinsics.areEqual(this.points, polygonShape.points)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.fillColor, polygonShape.fillColor)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.strokeColor, polygonShape.strokeColor)) {
                return false;
            }
            return true;
        }
    }
}
