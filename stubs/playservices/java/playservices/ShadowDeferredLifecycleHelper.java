/*
 * Play services stand-in (see StandInMap): the map views and fragments show no "won't run without
 * Google Play services" message, as on a device with Play services; their map draws nothing.
 */
package playservices;

import android.widget.FrameLayout;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(DeferredLifecycleHelper.class)
public class ShadowDeferredLifecycleHelper {

    @Implementation
    public static void showGooglePlayUnavailableMessage(FrameLayout frame) {}
}
