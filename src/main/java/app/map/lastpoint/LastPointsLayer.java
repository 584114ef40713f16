/*
 * Registers the map layer named "lastPoints" and feeds it unit states. onResult creates the layer,
 * and the layer's setup launches a coroutine in the cluster's selection scope. It also binds a
 * flow that combines the controller's map data state with a show-labels flow drawn from the map
 * switch settings, computed on Dispatchers.Default. eventBus is the navigator UnitSelectAction
 * uses to open a unit's details.
 */
package app.map.lastpoint;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.FlowKt;

import app.map.overlay.MapScope;
import app.map3.MapController;
import app.map5.MapDataState;
import app.mapsettings.MapDataStoreManager;
import app.mapsettings.MapSwitchFlow;

import clusters.ClusterScopeKt;
import clusters.ListRenderer;

import listener.EventHandler;

import kotlinx.coroutines.BuildersKt;

import navigation2.DetailsNavigator;

public final class LastPointsLayer implements EventHandler {
    /**
     * Only this constructor argument is null-checked.
     */
    public final MapController repository;
    public final MapDataStoreManager settings;
    public final DetailsNavigator eventBus;

    public LastPointsLayer(MapController mapController, MapDataStoreManager mapDataStoreManager, DetailsNavigator detailsNavigator) {
        Intrinsics.checkNotNullParameter(mapController, "repository");
        this.repository = mapController;
        this.settings = mapDataStoreManager;
        this.eventBus = detailsNavigator;
    }

    @Override
    public final void onResult(MapScope mapScope) {
        Intrinsics.checkNotNullParameter(mapScope, "mapScope");
        // The block runs with the layer's ListRenderer as its receiver.
        mapScope.createLayer("lastPoints", new LastPointsClusterAction(mapScope));
    }

    final class LastPointsClusterAction extends Lambda implements Function1 {
        public final MapScope mapScope;

        public LastPointsClusterAction(MapScope mapScope) {
            super(1);
            this.mapScope = mapScope;
        }

        @Override
        public final Object invoke(Object obj) {
            ListRenderer<LastPointState> cluster = (ListRenderer<LastPointState>) obj;
            Intrinsics.checkNotNullParameter(cluster, "$this$cluster");
            CoroutineScope selection = cluster.getSelection();
            final LastPointsLayer lastPointsLayer = LastPointsLayer.this;
            // Started in the cluster's selection scope, so it lives only as long as that scope.
            BuildersKt.launch(selection, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ClusterLifecycleCoroutine(null, lastPointsLayer, cluster));
            LastPointsLayer lastPointsLayer2 = LastPointsLayer.this;
            StateFlow<MapDataState> state = lastPointsLayer2.repository.getState();
            MapSwitchFlow mapSwitchFlow = lastPointsLayer2.settings.getMapSwitchFlow();
            // combine emits only after both sources have each emitted once, then again on every
            // change; flowOn moves that upstream work onto the default dispatcher.
            Flow flowOn = FlowKt.flowOn(FlowKt.combine(state, new ShowLabelsFlow(mapSwitchFlow), new LastPointStateCoroutine(null)), Dispatchers.getDefault());
            MapScope currentScope = this.mapScope;
            // The combined flow is bound to the cluster together with a handler that holds this
            // map scope and this layer.
            ClusterScopeKt.bind(cluster, flowOn, new UnitItemsCoroutine(currentScope, LastPointsLayer.this, null));
            return Unit.INSTANCE;
        }
    }
}
