/*
 * Callback run when the user touches the map: it sends MapEventEmpty to the presenter's controller
 * through onActionSelected and returns Unit.
 */
package app.map6;

import app.map5.MapEvent;

public final class MapTouchListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final MapPresenter presenter;

    public MapTouchListener(MapPresenter presenter) {
        super(0);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        this.presenter.mapRepository.onActionSelected(MapEvent.MapEventEmpty.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
