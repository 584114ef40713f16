package app.reports.templates;

import flow.Flow2;

import usecase.FlowFactory;

import lang.Checks;

import async.CoroutineUtils;

import core.VoidValue;

import shared.UnitDao;

import app.company.SettingsEffectFactory;

public final class CompanyUnitUseCase extends FlowFactory {

    public final SettingsEffectFactory repository;

    public final UnitDao unitDao;

    public CompanyUnitUseCase(UnitDao unitDao, SettingsEffectFactory settingsEffectFactory) {
        this.unitDao = unitDao;
        this.repository = settingsEffectFactory;
    }

    @Override
    public final Flow2 createFlow(Object param) {
        // The argument must be VoidValue; any other type fails the cast.
        Checks.checkNotNullParameter((VoidValue) param, "param");
        // flatMapLatest restarts the inner flow on each new settings value and cancels the
        // previous one.
        return CoroutineUtils.flatMapLatest(this.repository.loadSettings(VoidValue.INSTANCE), new GetTemplatesInCompanyFlatMap(null, this));
    }
}
