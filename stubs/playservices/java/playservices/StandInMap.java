/*
 * Stand-in for Google Play services' maps (a device service, not rebuilt here): on a device the Play
 * services app renders Google maps and hands the app its map once the map is ready; this host has
 * no Play services, so a map view or map fragment would never be ready. The shadows in this folder
 * (registered for every run in src/test/resources/robolectric.properties) answer getMapAsync as a
 * device with Play services does, with a map that accepts every call and draws nothing.
 */
package playservices;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.internal.maps.zzi;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

import java.lang.reflect.Proxy;
import java.util.function.Supplier;

/** The map Play services would hand to onMapReady, without a renderer. */
final class StandInMap {

    private StandInMap() {}

    /**
     * Once the main thread is free (as Play services answers), the map's view gets the watermark
     * that the renderer draws and the callback gets the map; without a view, no map.
     */
    static void answer(Supplier<View> mapView, OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!(mapView.get() instanceof ViewGroup)) {
                return;
            }
            ViewGroup view = (ViewGroup) mapView.get();
            RelativeLayout frame = new RelativeLayout(view.getContext());
            View watermark = new View(view.getContext());
            watermark.setTag("GoogleWatermark");
            frame.addView(watermark, new RelativeLayout.LayoutParams(1, 1));
            view.addView(frame);
            CameraUpdateFactory.zza(standIn(ICameraUpdateFactoryDelegate.class));
            BitmapDescriptorFactory.zza(standIn(zzi.class));
            callback.onMapReady(new GoogleMap(standIn(IGoogleMapDelegate.class)));
        });
    }

    /** Accepts every call: zero, false or null, another stand-in for an interface; the visible region is the whole world. */
    @SuppressWarnings("unchecked")
    static <T> T standIn(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            Class<?> result = method.getReturnType();
            switch (method.getName()) {
                case "hashCode": return System.identityHashCode(proxy);
                case "equals": return proxy == args[0];
                case "toString": return "stand-in " + type.getSimpleName();
                default: break;
            }
            if (result == VisibleRegion.class) {
                LatLng sw = new LatLng(-85, -179.9), ne = new LatLng(85, 179.9);
                return new VisibleRegion(sw, new LatLng(-85, 179.9), new LatLng(85, -179.9), ne, new LatLngBounds(sw, ne));
            }
            if (result == boolean.class) return false;
            if (result == int.class) return 0;
            if (result == float.class) return 0f;
            if (result == double.class) return 0d;
            if (result == long.class) return 0L;
            if (result.isInterface()) return standIn(result);
            return null;
        });
    }
}
