package app.map6;

import app.map5.MapEvent;

public final class MapTouchListener extends bh.l_2 implements ah.a_2 {
    public final MapPresenter presenter;

    public MapTouchListener(MapPresenter presenter) {
        super(0);
        this.presenter = presenter;
    }

    /**
     * Every user touch on the map sends MapEventEmpty to mapRepository.
     */
    @Override
    public final Object n() {
        this.presenter.mapRepository.onActionSelected(MapEvent.MapEventEmpty.INSTANCE);
        return og.q_2.a;
    }
}
