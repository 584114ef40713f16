/*
 * Tap handler for a unit marker state: it opens details for that unit's id through the layer's
 * navigator and always returns Boolean.TRUE.
 */
package app.map.lastpoint;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.navigation.UnitDetailsDestination;

import navigation2.DetailsNavigator;

public final class UnitSelectAction extends Lambda implements Function1 {
    /**
     * Supplies eventBus, the navigator used to open the details screen.
     */
    public final LastPointsLayer layer;

    public UnitSelectAction(LastPointsLayer lastPointsLayer) {
        super(1);
        this.layer = lastPointsLayer;
    }

    @Override
    public final Object invoke(Object obj) {
        LastPointState lastPointState = (LastPointState) obj;
        Intrinsics.checkNotNullParameter(lastPointState, "state");
        DetailsNavigator.openDetails(this.layer.eventBus, new UnitDetailsDestination(lastPointState.unit.getId()));
        return Boolean.TRUE;
    }
}
