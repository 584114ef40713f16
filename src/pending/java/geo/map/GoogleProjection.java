package geo.map;

import android.graphics.Point;
import android.os.RemoteException;

import bh.Intrinsics;

import com.google.android.gms.maps.model.LatLng;

import y0.r1_2;

public final class GoogleProjection implements Projection {
    public final r1_2 delegate;

    public GoogleProjection(r1_2 proj) {
        this.delegate = proj;
    }

    public ScreenPoint project(GeoPosition geoPosition) {
        Intrinsics.f(geoPosition, "geoPosition");
        r1_2 delegate = this.delegate;
        // LatLng clamps latitude to -90..90 and wraps longitude into -180..180, so out-of-range
        // positions are adjusted before projecting.
        LatLng latLng = new LatLng(geoPosition.lat, geoPosition.lon);
        try {
            Point point = (Point) bb.d_2.f1(
                    ((kb.e) delegate.d).U(latLng));
            Intrinsics.e(point, "projection.toScreenLocat…on.lat, geoPosition.lon))");
            return new ScreenPoint(point.x, point.y);
        } catch (RemoteException e) {
            throw new w6.a_2(e);
        }
    }
}
