/*
 * Wraps a receiver and a list as a one-argument function that takes the Continuation, so a suspend
 * DAO call can be passed where a Function1 is expected. kind picks the call: 0 runs
 * CommandTemplateDao.updateList on a CommandTemplateDaoImpl, and any other value runs
 * UnitRepository.DefaultImpls.saveLastPoints on a UnitDaoImpl.
 */
package app.data.dao;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class DaoFunctionAdapter implements Function1 {
    public final List arguments;
    public final int kind;
    public final Object receiver;

    public DaoFunctionAdapter(Object receiver, List list, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.arguments = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // receiver must be of the type matching kind, or the cast throws ClassCastException. obj
        // must be a Continuation.
        switch (this.kind) {
            case 0:
                CommandTemplateDaoImpl commandTemplateDaoImpl = (CommandTemplateDaoImpl) this.receiver;
                List list = this.arguments;
                Continuation continuation = (Continuation) obj;
                return CommandTemplateDao.updateList(commandTemplateDaoImpl, list, continuation);
            default:
                UnitDaoImpl unitDaoImpl = (UnitDaoImpl) this.receiver;
                List list2 = this.arguments;
                Continuation continuation2 = (Continuation) obj;
                return UnitRepository.DefaultImpls.saveLastPoints(unitDaoImpl, list2, continuation2);
        }
    }
}
