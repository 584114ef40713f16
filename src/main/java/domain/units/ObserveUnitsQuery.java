/*
 * Builds the units flow from the settings-effect source. createFlow observes the
 * SettingsEffectFactory held in repository and, through flatMapLatest, switches to a new inner
 * flow from CompanyUnitsFlatMapLambda on each emission, dropping the previous one.
 */
package domain.units;

import app.company.SettingsEffectFactory;

import app.repository.UnitRepositoryImpl;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.repository3.UnitRepository;

import usecase.FlowUseCase;

import kotlinx.coroutines.flow.FlowKt;

public final class ObserveUnitsQuery extends FlowUseCase {

    public final UnitRepository cache;

    public final SettingsEffectFactory repository;

    @Override
    public final Flow createFlow(Object obj) {
        // The parameter carries no data; only its non-null Unit type is checked.
        Intrinsics.checkNotNullParameter((Unit) obj, "param");
        return FlowKt.flatMapLatest(this.repository.observe(Unit.INSTANCE), new CompanyUnitsFlatMapLambda(null, this));
    }

    public ObserveUnitsQuery(UnitRepositoryImpl repository, SettingsEffectFactory settingsEffectFactory) {
        this.cache = repository;
        this.repository = settingsEffectFactory;
    }
}
