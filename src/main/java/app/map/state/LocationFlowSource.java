/*
 * Flow use case that follows the repository's observed values and, for each value, switches to a
 * flow built by ReportsFlatMapCoroutine.
 */
package app.map.state;

import app.remote.RemoteServerApi;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import app.company.SettingsEffectFactory;
import usecase.FlowUseCase;
import kotlinx.coroutines.flow.FlowKt;

public final class LocationFlowSource extends FlowUseCase {
    public final RemoteServerApi dataSource;
    public final SettingsEffectFactory repository;

    public LocationFlowSource(RemoteServerApi dataSource, SettingsEffectFactory repository) {
        this.dataSource = dataSource;
        this.repository = repository;
    }

    @Override
    public final Flow createFlow(Object param) {
        // The param is ignored. flatMapLatest cancels the inner flow for the previous value
        // whenever the repository emits again, so only the newest value's flow keeps producing.
        return FlowKt.flatMapLatest(repository.observe(Unit.INSTANCE), new ReportsFlatMapCoroutine(null, this));
    }
}
