package app.repository3;

import ak.g_2;

import an.g_2$c;
import app.repository.i_2;

import java.util.List;

import q4.n2_2;

import ru.fennenia.skif.model.SkifUnit;

import sg.d_2;

public interface UnitRepository {
    i_2 observeUnit(String unitId);

    /**
     * refreshUnits and fetchUnits take the same arguments. The force flag comes last, after the
     * continuation.
     */
    Object refreshUnits(String searchKey, d_2 continuation, boolean force);

    Object subscribeUnit(String unitId, g_2$c continuation);

    g_2<List<SkifUnit>> observeUnits(String searchKey);

    n2_2<Integer, SkifUnit> pagedUnits(String searchKey, String unitId, xs.b_2 sortField, boolean flag);

    Object fetchUnits(String searchKey, d_2 continuation, boolean force);
}
