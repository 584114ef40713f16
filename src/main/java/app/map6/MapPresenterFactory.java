/*
 * Builds a MapPresenter from a map view and a lifecycle owner; implementations supply its
 * remaining constructor arguments.
 */
package app.map6;

import androidx.lifecycle.LifecycleOwner;

import app.map2.MapView;

public interface MapPresenterFactory {
    MapPresenter create(MapView map, LifecycleOwner fragmentManager);
}
