package app.map.state2;

import app.map5.MapDataState;

import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Only the null check touches the state. Every call queues a new data source collection on the
 * repository.
 */
public final class SelectionAction extends Lambda implements Function1 {
    public final MapRepositoryImpl repository;
    public SelectionAction(MapRepositoryImpl repository) {
        super(1);
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object obj) {
        MapDataState state = (MapDataState) obj;
        Intrinsics.checkNotNullParameter(state, "it");
        MapRepositoryImpl impl = this.repository;
        impl.getClass();
        final boolean dropPreviousEvents = true;
        SimpleSyntaxExtensionsKt.intent(impl, dropPreviousEvents, new CollectDataSourcesAction(this.repository, null));
        return Unit.INSTANCE;
    }
}
