/*
 * Observes a single unit row. createFlow takes a UnitIdParam and returns the DAO's observeUnit
 * flow for its id, or a one-value flow of null when no id is given. UnitIdParam is a value holder
 * compared by its id, so two separate instances with the same id match.
 */
package domain.units;

import app.data.dao.UnitRepository;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;


import java.lang.StringBuilder;

import kotlin.jvm.internal.Intrinsics;

import ru.fennenia.skif.data.database.LocalAppDatabase;

import usecase.FlowUseCase;

public final class UnitLookupQuery extends FlowUseCase {

    public final UnitRepository unitDao;

    @Override
    public final Flow createFlow(Object obj) {
        UnitIdParam unitIdParam = (UnitIdParam) obj;
        Intrinsics.checkNotNullParameter(unitIdParam, "param");
        String str = unitIdParam.unitId;
        // A null id yields a flow that emits null once and completes, so collectors get an empty
        // answer without any database query.
        if (str == null) {
            return FlowKt.flowOf((Object) null);
        }
        return this.unitDao.observeUnit(str);
    }

    public UnitLookupQuery(LocalAppDatabase localAppDatabase) {
        Intrinsics.checkNotNullParameter(localAppDatabase, "localAppDatabase");
        // The DAO is fetched once here and reused for every flow this query creates.
        this.unitDao = localAppDatabase.unitDao();
    }

    public static final class UnitIdParam {

        public final String unitId;

        @Override
        public final String toString() {
            return new StringBuilder("Param(unitId=").append(this.unitId).append(')').toString();
        }

        public UnitIdParam(String str) {
            this.unitId = str;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (!(obj instanceof UnitIdParam))
                return false;
            if (!Intrinsics.areEqual(this.unitId, ((UnitIdParam) obj).unitId))
                return false;
            return true;
        }

        @Override
        public final int hashCode() {
            String str = this.unitId;
            // Returns 0 for a null id, so two null-id params, which equals treats as equal, also
            // share a hash.
            if (str == null) {
                return 0;
            }
            return str.hashCode();
        }
    }
}
