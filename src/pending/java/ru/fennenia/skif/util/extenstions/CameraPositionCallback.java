package ru.fennenia.skif.util.extenstions;

import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import geo.map.GeoPosition;

import maps.LatLngExtensions;

import va.m_2;

/**
 * Moves the camera to one position and zoom with a temporary offset. The map is returned to zero
 * offsets once the camera change ends.
 */
public final class CameraPositionCallback implements jb.d_2 {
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

    @Override public final void t(final jb.a_2 map) {
        final OffsetValues offset = this.offset;
        final GeoPosition position = this.position;
        final float zoom = this.zoom;
        final boolean animate = this.animate;
        bh.k_2.f(offset, "$offset");
        bh.k_2.f(position, "$position");
        // The offset is applied before the camera update is built. Zero offsets replace it
        // afterwards: at once when not animated, or from the callback when animated.
        map.g(offset.left, offset.top, offset.right, offset.bottom);
        final LatLng latLng = LatLngExtensions.toLatLng(position);
        u6.d_2 cameraUpdate;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            final kb.a_2 factoryDelegate = za.b_2.a;
            m_2.e(factoryDelegate, "CameraUpdateFactory is not initialized");
            final bb.b_2 wrappedUpdate = factoryDelegate.V0(latLng, zoom);
            cameraUpdate = new u6.d_2(wrappedUpdate);
        } catch (final RemoteException ex) {
            throw new w6.a_2(ex);
        }
        // The callback applies zero offsets on both finish and cancel, so neither outcome keeps
        // the offset. Without animation, the zeros follow map.f directly.
        if (animate) {
            map.b(cameraUpdate, new ResetPaddingOnCancelCallback(map));
        }
        else {
            map.f(cameraUpdate);
            map.g(0, 0, 0, 0);
        }
    }
}
