/*
 * Takes the current map state and starts an Orbit intent on MapRepositoryImpl that collects data
 * sources. The state is only checked for null and does not shape the intent.
 */
package app.map.state2;

import app.map5.MapDataState;

import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectionAction extends Lambda<Unit> implements Function1<MapDataState, Unit> {
    public final MapRepositoryImpl repository;
    public SelectionAction(MapRepositoryImpl repository) {
        super(1);
        this.repository = repository;
    }

    @Override
    public final Unit invoke(MapDataState obj) {
        MapDataState state = (MapDataState) obj;
        // Throws if the state passed in is null, before any intent is started.
        Intrinsics.checkNotNullParameter(state, "it");
        MapRepositoryImpl impl = this.repository;
        impl.getClass();
        // Passed to Orbit's intent as its boolean flag. Every intent this class starts uses true.
        final boolean dropPreviousEvents = true;
        // Builds a new CollectDataSourcesAction for each call and hands it the intent's syntax and
        // continuation. The collecting runs inside the intent, not in invoke.
        SimpleSyntaxExtensionsKt.intent(impl, dropPreviousEvents, (syntax, continuation) -> new CollectDataSourcesAction(this.repository).collect(syntax, continuation));
        return Unit.INSTANCE;
    }
}
