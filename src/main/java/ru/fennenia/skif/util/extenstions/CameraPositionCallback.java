/*
 * Map-ready callback that centres the camera on a GeoPosition at a given zoom level. Like
 * CameraBoundsCallback, it sets the OffsetValues as map padding before the camera change, so the
 * target is centred within the padded area. It clears the padding once the change is over:
 * straight after a move, or through ResetPaddingOnCancelCallback when an animation ends either
 * way.
 */
package ru.fennenia.skif.util.extenstions;

import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import geo.map.GeoPosition;

import geo.convert.LatLngExtensions;

import com.google.android.gms.common.internal.Preconditions;

public final class CameraPositionCallback implements com.google.android.gms.maps.OnMapReadyCallback {
    public final OffsetValues offset;
    public final GeoPosition position;
    public final float zoom;
    public final boolean animate;

    public CameraPositionCallback(final OffsetValues offset, final GeoPosition position, final float zoom, final boolean animate) {
        this.offset = offset;
        this.position = position;
        this.zoom = zoom;
        this.animate = animate;
    }

    @Override public final void onMapReady(final com.google.android.gms.maps.GoogleMap map) {
        final OffsetValues offset = this.offset;
        final GeoPosition position = this.position;
        final float zoom = this.zoom;
        final boolean animate = this.animate;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(offset, "$offset");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(position, "$position");
        map.setPadding(offset.left, offset.top, offset.right, offset.bottom);
        final LatLng latLng = LatLngExtensions.toLatLng(position);
        com.google.android.gms.maps.CameraUpdate cameraUpdate;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            final com.google.android.gms.maps.CameraUpdate factoryDelegate = com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(latLng, zoom);
            // Fails with NullPointerException and this message if newLatLngZoom returned null.
            Preconditions.checkNotNull(factoryDelegate, "CameraUpdateFactory is not initialized");
            final com.google.android.gms.maps.CameraUpdate wrappedUpdate = factoryDelegate;
            cameraUpdate = wrappedUpdate;
        } catch (final RemoteException ex) {
            throw new com.google.android.gms.maps.model.RuntimeRemoteException(ex);
        }
        if (animate) {
            // Despite its name, ResetPaddingOnCancelCallback also resets the padding on finish, so
            // it is cleared whether the animation completes or is interrupted.
            map.animateCamera(cameraUpdate, new ResetPaddingOnCancelCallback(map));
        }
        else {
            map.moveCamera(cameraUpdate);
            // Without this reset, the offsets would keep shifting later camera moves and the map
            // controls.
            map.setPadding(0, 0, 0, 0);
        }
    }
}
