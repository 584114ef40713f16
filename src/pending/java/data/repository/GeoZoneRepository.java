package data.repository;

import ak.g_2;

import java.util.List;

import ru.fennenia.skif.model.GeoZone;

import sg.d_2;

public interface GeoZoneRepository {

    g_2<List<GeoZone>> observeGeoZones(String reportId);

    /**
     * The value arrives through continuation when the call suspends, which is why the return type
     * is Object.
     */
    Object getGeoZone(String id, d_2<? super GeoZone> continuation);

    void clear();
}
