/*
 * Flow use case that watches company settings through SettingsEffectFactory. On each new settings
 * value it switches to the flow UnitGroupsFlatMapContinuation builds with this use case. Through
 * flatMapLatest, a new emission cancels the previous inner flow.
 */
package app.server.query;

import kotlinx.coroutines.flow.Flow;

import app.company.SettingsEffectFactory;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.remote.RemoteServerApi;

public final class ConfigFlowSource extends usecase.FlowUseCase {
    public final SettingsEffectFactory flowSource;
    public final RemoteServerApi remote;

    public ConfigFlowSource(RemoteServerApi remoteServerApi, SettingsEffectFactory companySettings) {
        this.remote = remoteServerApi;
        this.flowSource = companySettings;
    }

    @Override
    public final Flow createFlow(Object obj) {
        // The parameter carries no data and is only checked to be a non-null Unit.
        Intrinsics.checkNotNullParameter((Unit) obj, "param");
        return kotlinx.coroutines.flow.FlowKt.flatMapLatest(this.flowSource.observe(Unit.INSTANCE), new UnitGroupsFlatMapContinuation(null, this));
    }
}
