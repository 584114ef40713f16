package app.server.query;

import ak.g_2;

import app.company.SettingsEffectFactory;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import remote.RemoteServerApi;

public final class ConfigFlowSource extends g4.c_2 {
    public final SettingsEffectFactory flowSource;
    public final RemoteServerApi remote;

    public ConfigFlowSource(RemoteServerApi remoteServerApi, SettingsEffectFactory companySettings) {
        this.remote = remoteServerApi;
        this.flowSource = companySettings;
    }

    @Override
    public final g_2 m(Object obj) {
        Intrinsics.checkNotNullParameter((Unit) obj, "param");
        // The Unit param carries no data; the settings flow is handed with this source to
        // UnitGroupsFlatMapContinuation through w2.
        return ld.h_2.w2(this.flowSource.settingsFlow(Unit.INSTANCE), new UnitGroupsFlatMapContinuation(null, this));
    }
}
