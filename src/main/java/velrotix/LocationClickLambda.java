/*
 * Click handler that asks for fine and coarse location permission on the fragment through
 * PermissionsUtilsKt.checkPermission. The callback is a LocationPermissionCoroutine wrapping a
 * LocationPermissionGrantedLambda for the same fragment.
 */
package velrotix;

import android.view.View;

import app.maps.LocationPermissionCoroutine;
import app.maps.PermissionsUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class LocationClickLambda extends Lambda implements Function1 {
    public final VelroTixFragment fragment;

    public LocationClickLambda(VelroTixFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter(((View)view), "it");
        KProperty[] delegatedProperties = VelroTixFragment.$$delegatedProperties;
        // A new callback pair is built on each click, with null as the second constructor argument
        // of both objects.
        LocationPermissionGrantedLambda onGranted = new LocationPermissionGrantedLambda(this.fragment, null);
        PermissionsUtilsKt.checkPermission(this.fragment, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, new LocationPermissionCoroutine(onGranted, null));
        return Unit.INSTANCE;
    }
}
