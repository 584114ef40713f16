/*
 * Handles slider value changes: a change made by the user sets the map zoom to the slider value,
 * re-centers on the fragment's selectedPoint and updates the info text.
 */
package offlinemaps;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.slider.Slider;

import kotlin.reflect.KProperty;

import org.osmdroid.api.IMapController;

import org.osmdroid.views.MapController;
import org.osmdroid.views.MapView;

import com.google.android.material.slider.BaseOnChangeListener;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.api.IGeoPoint;

public final class SliderChangeListener implements BaseOnChangeListener {
    public final OfflineDownloadFragment fragment;
    public final MapView map;

    public SliderChangeListener(OfflineDownloadFragment fragment, MapView map) {
        this.fragment = fragment;
        this.map = map;
    }

    @Override
    public final void onValueChange(Object sliderConv, float v, boolean b) {
        Slider slider = (Slider) sliderConv;
        OfflineDownloadFragment fragment = this.fragment;
        MapView map = this.map;
        KProperty<Object>[] kPropertyArr = OfflineDownloadFragment.bindingProperties;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(map, "$map");
        // All three must be non-null, or the check throws before any map change.
        Intrinsics.checkNotNullParameter(slider, "slider");
        // Only react to changes made by the user.
        if (b) {
            ((MapController) fragment.getRegionBinding().mapView.getController()).setZoom((double) v);
            // Centering after the zoom keeps the selected point in the middle at the new level;
            // for example, a value of 12.5 becomes zoom 12.5 with the same center. The controller
            // must be an osmdroid MapController, or the casts throw ClassCastException.
            IMapController controller = fragment.getRegionBinding().mapView.getController();
            IGeoPoint projection = fragment.selectedPoint;
            ((MapController) controller).setCenter(projection);
            fragment.updateInfoText(map);
        }
    }
}
