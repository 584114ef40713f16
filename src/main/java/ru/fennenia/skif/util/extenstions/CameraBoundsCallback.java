/*
 * Map-ready callback that fits the camera to the rectangle given by a ReportItem's southwest and
 * northeast corners. It first applies the OffsetValues as map padding, so the rectangle is fitted
 * inside the area left free by that padding. It then either moves the camera at once or animates
 * it.
 */
package ru.fennenia.skif.util.extenstions;

import com.google.android.gms.maps.model.LatLngBounds;

import geo.convert.LatLngExtensions;

import geo.camera.ReportItem;

public final class CameraBoundsCallback implements com.google.android.gms.maps.OnMapReadyCallback {
    public final OffsetValues offset;
    public final ReportItem bounds;
    public final int padding;
    public final boolean animate;

    public CameraBoundsCallback(final OffsetValues offset, final ReportItem bounds, final int padding, final boolean animate) {
        this.offset = offset;
        this.bounds = bounds;
        this.padding = padding;
        this.animate = animate;
    }

    @Override public final void onMapReady(final com.google.android.gms.maps.GoogleMap map) {
        final OffsetValues offset = this.offset;
        final ReportItem bounds = this.bounds;
        final int padding = this.padding;
        final boolean animate = this.animate;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(offset, "$offset");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bounds, "$bounds");
        map.setPadding(offset.left, offset.top, offset.right, offset.bottom);
        // The padding argument adds that many pixels of margin around the bounds, on top of the
        // map padding set above.
        final com.google.android.gms.maps.CameraUpdate cameraUpdate = com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds(new LatLngBounds(LatLngExtensions.toLatLng(bounds.southwest), LatLngExtensions.toLatLng(bounds.northeast)), padding);
        if (animate) {
            map.animateCamera(cameraUpdate, new ResetPaddingOnFinishCallback(map));
        }
        else {
            map.moveCamera(cameraUpdate);
            // A move completes at once, so the padding is cleared right away. The animated branch
            // clears it later, through ResetPaddingOnFinishCallback, whether the animation
            // finishes or is cancelled.
            map.setPadding(0, 0, 0, 0);
        }
    }
}
