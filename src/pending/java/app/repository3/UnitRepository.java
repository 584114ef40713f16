package app.repository3;

import kotlinx.coroutines.flow.Flow;

import an.g_2$c;
import app.repository.i_2;

import java.util.List;

import androidx.paging.PagingSource;

import ru.fennenia.skif.model.SkifUnit;

import kotlin.coroutines.Continuation;

public interface UnitRepository {
    i_2 observeUnit(String unitId);

    /**
     * refreshUnits and fetchUnits take the same arguments. The force flag comes last, after the
     * continuation.
     */
    Object refreshUnits(String searchKey, Continuation continuation, boolean force);

    Object subscribeUnit(String unitId, g_2$c continuation);

    Flow<List<SkifUnit>> observeUnits(String searchKey);

    PagingSource<Integer, SkifUnit> pagedUnits(String searchKey, String unitId, xs.b_2 sortField, boolean flag);

    Object fetchUnits(String searchKey, Continuation continuation, boolean force);
}
