/*
 * Flow use case keyed by GroupParam. A null groupId gives a single-value flow of null, and any
 * other id gives the DAO's observeById flow. GroupParam is a small value class whose equals,
 * hashCode and toString all depend only on groupId.
 */
package app.server.query;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import app.data.dao.UnitsGroupDao;

import kotlin.jvm.internal.Intrinsics;

import ru.fennenia.skif.data.database.LocalAppDatabase;

/**
 * Looks up one unit group by id through the unit-group DAO of the local database.
 */
public final class ServerByGroupSource extends usecase.FlowUseCase {
    public final UnitsGroupDao dao;

    @Override
    public final Flow createFlow(Object obj) {
        GroupParam param = (GroupParam) obj;
        Intrinsics.checkNotNullParameter(param, "param");
        // flowOf(null) emits once and completes, so a null id never reaches the DAO. Collectors
        // just receive null.
        return param.groupId == null ? FlowKt.flowOf((Object) null) : this.dao.observeById(param.groupId);
    }

    public ServerByGroupSource(LocalAppDatabase localAppDatabase) {
        Intrinsics.checkNotNullParameter(localAppDatabase, "localAppDatabase");
        // The DAO is fetched once here and reused for every createFlow call.
        this.dao = localAppDatabase.unitsGroupDao();
    }

    public static final class GroupParam {
        public final String groupId;

        /**
         * Prints "Param" rather than the class name. For example, GroupParam("7") gives
         * "Param(groupId=7)", and a null id gives "Param(groupId=null)".
         */
        public String toString() {
            return "Param(groupId=" + groupId + ')';
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // areEqual treats two null ids as equal, so GroupParam(null) equals GroupParam(null).
            return (obj instanceof GroupParam) && Intrinsics.areEqual(this.groupId, ((GroupParam) obj).groupId);
        }

        public int hashCode() {
            String str = this.groupId;
            // A null id hashes to 0, which keeps hashCode consistent with equals for null ids.
            if (str == null) {
                return 0;
            }
            return str.hashCode();
        }

        public GroupParam(String str) {
            this.groupId = str;
        }
    }
}
