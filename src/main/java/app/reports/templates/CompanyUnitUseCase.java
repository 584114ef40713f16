package app.reports.templates;

import kotlinx.coroutines.flow.Flow;

import usecase.FlowUseCase;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.Unit;

import holder.DataHolder;

import app.company.SettingsEffectFactory;

public final class CompanyUnitUseCase extends FlowUseCase {

    public final SettingsEffectFactory repository;

    public final DataHolder unitDao;

    public CompanyUnitUseCase(DataHolder unitDao, SettingsEffectFactory settingsEffectFactory) {
        this.unitDao = unitDao;
        this.repository = settingsEffectFactory;
    }

    @Override
    public final Flow createFlow(Object param) {
        // The argument must be Unit; any other type fails the cast.
        Intrinsics.checkNotNullParameter((Unit) param, "param");
        // transformLatest restarts the inner flow on each new settings value and cancels the
        // previous one.
        return FlowKt.transformLatest(this.repository.observe(Unit.INSTANCE), new GetTemplatesInCompanyFlatMap(this));
    }
}
