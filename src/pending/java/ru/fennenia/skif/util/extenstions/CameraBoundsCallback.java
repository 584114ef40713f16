package ru.fennenia.skif.util.extenstions;

import com.google.android.gms.maps.model.LatLngBounds;

import maps.LatLngExtensions;

import report.ReportItem;

/**
 * Follows the same offset and reset steps as CameraPositionCallback, but fits the camera to the
 * southwest and northeast corners of bounds with the given padding.
 */
public final class CameraBoundsCallback implements jb.d_2 {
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

    @Override public final void t(final jb.a_2 map) {
        final OffsetValues offset = this.offset;
        final ReportItem bounds = this.bounds;
        final int padding = this.padding;
        final boolean animate = this.animate;
        bh.k_2.f(offset, "$offset");
        bh.k_2.f(bounds, "$bounds");
        map.g(offset.left, offset.top, offset.right, offset.bottom);
        // LatLngBounds throws IllegalArgumentException if the southwest latitude lies north of the
        // northeast latitude.
        final u6.d_2 cameraUpdate = za.b_2.K(new LatLngBounds(LatLngExtensions.toLatLng(bounds.southwest), LatLngExtensions.toLatLng(bounds.northeast)), padding);
        if (animate) {
            map.b(cameraUpdate, new ResetPaddingOnFinishCallback(map));
        }
        else {
            map.f(cameraUpdate);
            map.g(0, 0, 0, 0);
        }
    }
}
