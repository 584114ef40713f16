/*
 * Holds a unit DAO and one UnitFromServer and, when invoked with a Continuation, forwards both to
 * the default saveUnit implementation of UnitRepository.
 */
package app.data.dao;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import ru.fennenia.skif.model.UnitFromServer;

public final class UnitFromServerCallback implements Function1 {
    public final UnitDaoImpl unitDao;
    public final UnitFromServer unit;

    public UnitFromServerCallback(UnitDaoImpl unitDaoImpl, UnitFromServer unitFromServer) {
        this.unitDao = unitDaoImpl;
        this.unit = unitFromServer;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Continuation; anything else fails the cast.
        return UnitRepository.DefaultImpls.saveUnit(this.unitDao, this.unit, (Continuation) obj);
    }
}
