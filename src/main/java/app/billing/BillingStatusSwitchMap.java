/*
 * Lookup tables that turn an enum constant's ordinal into a small case number, so a switch can
 * index an int array instead of comparing constants. Each table is sized to its enum's values(),
 * and any ordinal never assigned stays 0, which matches no case number.
 */
package app.billing;

import ru.fennenia.skif.model.BillingStatus;

// Ordinal-to-case tables for switches over the billing enums.
public final class BillingStatusSwitchMap {
    public static final int[] $SwitchMap$ru$fennenia$skif$model$BillingStatus;
    public static final int[] $SwitchMap$plans$BillingPlan;

    static {
        int[] statusCases = new int[BillingStatus.values().length];
        statusCases[BillingStatus.ACTIVE.ordinal()] = 1;
        statusCases[BillingStatus.BLOCKED.ordinal()] = 2;
        statusCases[BillingStatus.TRIAL.ordinal()] = 3;
        $SwitchMap$ru$fennenia$skif$model$BillingStatus = statusCases;
        int[] planCases = new int[app.proto.SubscriptionState.values().length];
        planCases[app.proto.SubscriptionState.TRIAL.ordinal()] = 1;
        planCases[app.proto.SubscriptionState.REGULAR.ordinal()] = 2;
        planCases[app.proto.SubscriptionState.STOPPED.ordinal()] = 3;
        // UNRECOGNIZED gets its own case, 4, so it reaches a branch of its own rather than the
        // default one.
        planCases[app.proto.SubscriptionState.UNRECOGNIZED.ordinal()] = 4;
        $SwitchMap$plans$BillingPlan = planCases;
    }
}
