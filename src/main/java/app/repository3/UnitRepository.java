package app.repository3;

import kotlinx.coroutines.flow.Flow;

import app.units2.SortField;
import kotlin.Unit;

import java.util.List;

import androidx.paging.PagingSource;

import ru.fennenia.skif.model.SkifUnit;

import kotlin.coroutines.Continuation;

import androidx.paging.PagingData;

import app.units2.SortListItem;
import app.units2.UnitListItem;
import app.units2.UnitsListState;

import ru.fennenia.skif.model.Company;

public interface UnitRepository {
    Flow<SkifUnit> observeUnit(String unitId);

    /**
     * refreshUnits and fetchUnits take the same arguments.
     */
    Object refreshUnits(String searchKey, boolean force, Continuation<? super Unit> continuation);

    Object subscribeUnit(String unitId, Continuation<? super SkifUnit> continuation);

    Flow<List<SkifUnit>> observeUnits(String searchKey);

    PagingSource<Integer, SkifUnit> pagedUnits(String companyId, String search, SortField sortField, boolean descending);

    Object fetchUnits(String searchKey, boolean force, Continuation<? super Unit> continuation);

    /**
     * The company's units as list rows, filtered by the search text and in the given sort.
     */
    Flow<PagingData<UnitListItem>> getUnitsPaging(Company company, String search, SortListItem sort);

    /**
     * The state of the units list of the company (whether all its units are shown on the map).
     */
    Flow<UnitsListState> updateLastPoints(Company company);
}
