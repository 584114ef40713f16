/*
 * Interpolates linearly between two map positions so an Android animator can move a LatLng
 * smoothly.
 */
package app.map3;

import android.animation.TypeEvaluator;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.maps.model.LatLng;

public final class LatLngEvaluator implements TypeEvaluator<LatLng> {
    public LatLngEvaluator() {
    }

    @Override
    public final LatLng evaluate(float fraction, LatLng startValue, LatLng endValue) {
        Intrinsics.checkNotNullParameter(startValue, "startValue");
        Intrinsics.checkNotNullParameter(endValue, "endValue");
        double latitude = startValue.latitude;
        double longitude = startValue.longitude;
        // Fraction 0 gives the start and 1 gives the end; start (10, 20), end (20, 40), fraction
        // 0.5 gives (15, 30).
        return new LatLng((endValue.latitude - latitude) * fraction + latitude, (endValue.longitude - longitude) * fraction + longitude);
    }
}
