/*
 * Builds the flow of the current company for a no-argument request. createFlow takes the manager's
 * userFlow, wraps it in a CurrentCompanyFlow and hands that to CoroutineUtils.wrapFlow. The
 * manager is fixed at construction and shared by every flow this factory creates.
 */
package app.company;

import coroutines.CoroutineUtils;

import kotlinx.coroutines.flow.Flow;

import usecase.FlowUseCase;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.billing.UserSettingsManager;

public final class SettingsEffectFactory extends FlowUseCase {
    public final UserSettingsManager settingsManager;

    @Override
    public final Flow createFlow(Object param) {
        // The parameter must be Unit. Any other type fails the cast, and null fails the check
        // before the manager is touched.
        Intrinsics.checkNotNullParameter((Unit) param, "param");
        UserSettingsManager.UserFlow userFlow = settingsManager.userFlow;
        return CoroutineUtils.wrapFlow(new CurrentCompanyFlow(userFlow));
    }

    public SettingsEffectFactory(UserSettingsManager userSettingsManager) {
        Intrinsics.checkNotNullParameter(userSettingsManager, "userSettingsManager");
        this.settingsManager = userSettingsManager;
    }
}
