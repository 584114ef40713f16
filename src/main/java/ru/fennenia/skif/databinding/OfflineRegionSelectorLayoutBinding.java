/*
 * Binds the offline region selector, a layout inflated directly into a caller's parent, and the
 * parent becomes rootView. bind checks for nine required views in a fixed order and keeps six of
 * them: the download button, the mini map, three text views and the zoom slider. The button and
 * the map are each stored under two field names, so either name reaches the same instance. The
 * frameLayout, map_info_container and zoom_slider_container views are only checked for presence.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

import org.osmdroid.views.MapView;

public final class OfflineRegionSelectorLayoutBinding implements ViewBinding {
    /**
     * Holds the btn_download view.
     */
    public final MaterialButton button;
    /** The download button (id btn_download); the same view as button. */
    public final MaterialButton btnDownload;
    /**
     * Holds the mini_map view.
     */
    public final MapView miniMap;
    /** The mini map (id mini_map) under the name the Java listeners use; the same view as miniMap. */
    public final MapView mapView;
    /**
     * After inflate this is the parent ViewGroup passed in, because bind is called on the parent.
     */
    public final View rootView;
    public final TextView tvInfo;
    public final TextView tvMemoryError;
    public final TextView tvTileSource;
    public final Slider zoomSlider;

    /**
     * Parameter order matters: textView, textView2 and textView3 go to tvInfo, tvMemoryError and
     * tvTileSource in that order. All three share one type, so swapped arguments compile and
     * silently swap those fields.
     */
    public OfflineRegionSelectorLayoutBinding(View view, MaterialButton materialButton, MapView mapView, TextView textView, TextView textView2, TextView textView3, Slider slider) {
        this.rootView = view;
        this.button = materialButton;
        this.btnDownload = materialButton;
        this.miniMap = mapView;
        this.mapView = mapView;
        this.tvInfo = textView;
        this.tvMemoryError = textView2;
        this.tvTileSource = textView3;
        this.zoomSlider = slider;
    }

    /**
     * Lookups follow a fixed order, and id is reassigned just before each one, so the exception
     * names the first missing ID. For example, if btn_download through tv_info are present but
     * tv_memory_error is missing, id is R.id.tv_memory_error and the later views are never looked
     * up.
     */
    public static OfflineRegionSelectorLayoutBinding bind(View view) {
        int id = R.id.btn_download;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_download);
        if (materialButton != null) {
            id = R.id.frameLayout;
            if (((FrameLayout) ViewBindings.findChildViewById(view, R.id.frameLayout)) != null) {
                id = R.id.map_info_container;
                if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.map_info_container)) != null) {
                    id = R.id.mini_map;
                    MapView mapView = (MapView) ViewBindings.findChildViewById(view, R.id.mini_map);
                    if (mapView != null) {
                        id = R.id.tv_info;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_info);
                        if (textView != null) {
                            id = R.id.tv_memory_error;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_memory_error);
                            if (textView2 != null) {
                                id = R.id.tv_tile_source;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_tile_source);
                                if (textView3 != null) {
                                    id = R.id.zoom_slider;
                                    Slider slider = (Slider) ViewBindings.findChildViewById(view, R.id.zoom_slider);
                                    if (slider != null) {
                                        id = R.id.zoom_slider_container;
                                        // zoom_slider_container is checked last, and only for
                                        // presence; its result is not kept.
                                        if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.zoom_slider_container)) != null) {
                                            return new OfflineRegionSelectorLayoutBinding(view, materialButton, mapView, textView, textView2, textView3, slider);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * A null parent throws NullPointerException("parent"). Otherwise the two-argument inflate adds
     * the layout into viewGroup, and bind then searches that parent.
     */
    public static OfflineRegionSelectorLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.offline_region_selector_layout, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
