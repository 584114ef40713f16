package data.repository;

import ak.g_2;

import java.util.List;

import og.q_2;

import ru.fennenia.skif.model.SkifUnit;

import sg.d_2;

public interface SkifUnitRepository {

    g_2<List<SkifUnit>> observeUnits(String reportId);

    g_2<SkifUnit> getUnit(String id);

    /**
     * As with other suspending calls, completion is delivered through continuation and the Object
     * return.
     */
    Object saveUnit(SkifUnit skifUnit, d_2<? super q_2> continuation);
}
