/*
 * Single-method callback receiving a SelectRegionView and a Rect.
 */
package app.maps.regions;

import android.graphics.Rect;

import ru.fennenia.skif.features.home_feature.presentation.offile_maps.views.SelectRegionView;

public interface RegionLayoutListener {
    void onRegionBounds(SelectRegionView view, Rect rect);
}
