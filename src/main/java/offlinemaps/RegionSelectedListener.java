/*
 * Receives the bounds of the selected region from a SelectRegionView, centers the held map on that
 * rectangle through the fragment, and then refreshes the fragment's info text for the same map.
 */
package offlinemaps;

import android.graphics.Rect;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import org.osmdroid.views.MapView;

import ru.fennenia.skif.features.home_feature.presentation.offile_maps.views.SelectRegionView;

import app.maps.regions.RegionLayoutListener;

public final class RegionSelectedListener implements RegionLayoutListener {
    public final OfflineDownloadFragment fragment;
    public final MapView map;

    public RegionSelectedListener(OfflineDownloadFragment fragment, MapView map) {
        this.fragment = fragment;
        this.map = map;
    }

    @Override
    public final void onRegionBounds(SelectRegionView regionView, Rect regionRect) {
        OfflineDownloadFragment fragment = this.fragment;
        MapView map = this.map;
        KProperty<Object>[] kPropertyArr = OfflineDownloadFragment.bindingProperties;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(map, "$map");
        // The region view is not used beyond this null check; every argument must be non-null or
        // the call throws.
        Intrinsics.checkNotNullParameter(regionView, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(regionRect, "rect");
        fragment.centerMapOn(map, regionRect);
        // Runs after centering, so any map state it reads is already the centered one.
        fragment.updateInfoText(map);
    }
}
