/*
 * Adapts a suspending save call into a one-argument function, where the single argument is the
 * coroutine continuation. invoke forwards the stored target, companyId and items to one of two
 * static helpers, chosen by variant.
 */
package app.data.dao;

import java.util.List;

public final class DispatchingCallback implements kotlin.jvm.functions.Function1 {

    // Selects which DAO helper is invoked.
    public final int variant;

    public final Object target;

    public final String companyId;

    public final List items;

    public DispatchingCallback(Object target, String companyId, List items, int variant) {
        this.variant = variant;
        this.target = target;
        this.companyId = companyId;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only 0 selects the unit path. Every other value, for example 1 or -5, takes the command
        // path. A target of the other class then fails with ClassCastException at the cast.
        switch (this.variant) {
            case 0:
                UnitDaoImpl unitDaoImpl = (UnitDaoImpl) this.target;
                String unitCompanyId = this.companyId;
                // The helper's result is returned unchanged, so the caller sees exactly what the
                // helper produced.
                Object unitResult = UnitRepository.DefaultImpls.saveUnitsForCompany(unitDaoImpl, unitCompanyId, this.items, (kotlin.coroutines.Continuation) obj);
                return unitResult;
            default:
                CommandDao2 commandDao2 = (CommandDao2) this.target;
                String commandCompanyId = this.companyId;
                Object commandResult = CommandDaoBase.Defaults.syncCommandsForCompany(commandDao2, commandCompanyId, this.items, (kotlin.coroutines.Continuation) obj);
                return commandResult;
        }
    }
}
