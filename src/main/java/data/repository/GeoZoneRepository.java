/*
 * Declares access to geo zones: a flow of zone lists for a report id, a suspending lookup of one
 * zone by id, and a clear.
 */
package data.repository;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

import ru.fennenia.skif.model.GeoZone;

import kotlin.coroutines.Continuation;

public interface GeoZoneRepository {

    Flow<List<GeoZone>> observeGeoZones(String reportId);

    Object getGeoZone(String id, Continuation<? super GeoZone> continuation);

    void clear();
}
