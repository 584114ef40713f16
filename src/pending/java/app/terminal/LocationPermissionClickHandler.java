/*
 * Click callback that checks location permission before starting the terminal service. Each click
 * builds a StartServiceAction for the fragment and passes it, wrapped in a
 * LocationPermissionCoroutine, to the permission helper along with the fine and coarse location
 * permissions.
 */
package app.terminal;

import android.view.View;

import app.maps.LocationPermissionCoroutine;
import app.maps.PermissionsUtilsKt;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Creates a click handler that will request location permission as needed
 */
public final class LocationPermissionClickHandler extends Lambda implements Function1 {

    public final TerminalMainFragment this$0;

    public LocationPermissionClickHandler(TerminalMainFragment fragment) {
        super(1);
        this.this$0 = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((View) p1, "it");
        final TerminalMainFragment fragment = this.this$0;
        // A new action is built on every click, so each permission check carries its own
        // continuation.
        StartServiceAction action = new StartServiceAction(this.this$0, true, true, null);
        // Both fine and coarse location are listed, so the helper checks the pair together.
        PermissionsUtilsKt.checkPermission(fragment, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, new LocationPermissionCoroutine(action, null));
        return Unit.INSTANCE;
    }
}
