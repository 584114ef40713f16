/*
 * Converts geographic positions to screen pixel points by wrapping a Google Maps projection behind
 * the app's Projection interface and delegating each conversion to it.
 */
package geo.map;

import android.graphics.Point;
import android.os.RemoteException;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.maps.model.LatLng;



public final class GoogleProjection implements Projection {
    public final com.google.android.gms.maps.Projection delegate;

    public GoogleProjection(com.google.android.gms.maps.Projection proj) {
        this.delegate = proj;
    }

    public ScreenPoint project(GeoPosition geoPosition) {
        // A null position fails here with an exception before the map projection is touched.
        Intrinsics.checkNotNullParameter(geoPosition, "geoPosition");
        com.google.android.gms.maps.Projection delegate = this.delegate;
        // LatLng clamps latitude to -90..90 and wraps longitude into -180..180, so out-of-range
        // positions are adjusted before projecting.
        LatLng latLng = new LatLng(geoPosition.lat, geoPosition.lon);
        try {
            Point point = delegate.toScreenLocation(
                    latLng);
            // Throws if the map returns no point rather than building a ScreenPoint from null.
            Intrinsics.checkNotNullExpressionValue(point, "projection.toScreenLocat…on.lat, geoPosition.lon))");
            return new ScreenPoint(point.x, point.y);
        } catch (RemoteException e) {
            // The remote failure is rethrown unchecked, so callers of project need not declare
            // RemoteException.
            throw new com.google.android.gms.maps.model.RuntimeRemoteException(e);
        }
    }
}
