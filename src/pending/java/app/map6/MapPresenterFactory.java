package app.map6;

import androidx.fragment.app.u0_2;

import app.map2.MapView;

public interface MapPresenterFactory {
    /**
     * MapPresenter's other constructor arguments are not parameters here, so implementations
     * provide them.
     */
    MapPresenter create(MapView map, u0_2 fragmentManager);
}
