/*
 * Suspending use case that gets its result from SettingsEffectFactory. doExecute passes Unit to
 * the factory's observe and hands the returned flow to CoroutineUtils.awaitFlow, which suspends on
 * the caller's continuation.
 */
package app.company;

import coroutines.CoroutineUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.usecase.BaseSuspendUseCase;

public final class SettingsEffectRunner extends BaseSuspendUseCase<Unit, ru.fennenia.skif.model.Company> {
    public final SettingsEffectFactory interactor;

    public SettingsEffectRunner(SettingsEffectFactory settingsEffectFactory) {
        this.interactor = settingsEffectFactory;
    }

    @Override
    public final Object doExecute(Unit param, Continuation continuation) {
        Unit unit = (Unit) param;
        return CoroutineUtils.awaitFlow(interactor.observe(unit), continuation);
    }
}
