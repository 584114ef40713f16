/*
 * Click handler that asks for fine location and camera permission on the fragment through
 * PermissionsUtilsKt.checkPermission. The callback is an ArPermissionCoroutine wrapping an
 * ArPermissionGrantedLambda for the same fragment.
 */
package velrotix;

import android.view.View;

import app.maps.ArPermissionCoroutine;
import app.maps.PermissionsUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class LocationPermissionLambda extends Lambda implements Function1 {
    public final VelroTixFragment fragment;

    public LocationPermissionLambda(VelroTixFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter(((View)view), "it");
        KProperty[] delegatedProperties = VelroTixFragment.$$delegatedProperties;
        ArPermissionGrantedLambda onGranted = new ArPermissionGrantedLambda(this.fragment, null);
        // Differs from LocationClickLambda in requesting camera instead of coarse location, and in
        // using the Ar callback pair.
        PermissionsUtilsKt.checkPermission(this.fragment, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.CAMERA"}, new ArPermissionCoroutine(onGranted, null));
        return Unit.INSTANCE;
    }
}
