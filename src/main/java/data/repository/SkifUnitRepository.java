/*
 * Declares access to units: a flow of unit lists for a report id, a flow of a single unit by id,
 * and a suspending save.
 */
package data.repository;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

import kotlin.Unit;

import ru.fennenia.skif.model.SkifUnit;

import kotlin.coroutines.Continuation;

public interface SkifUnitRepository {

    Flow<List<SkifUnit>> observeUnits(String reportId);

    Flow<SkifUnit> getUnit(String id);

    Object saveUnit(SkifUnit skifUnit, Continuation<? super Unit> continuation);
}
