package app.geozone

import ru.fennenia.skif.model.GeoZone

/**
 * Запускает корутину для получения и отображения детальной информации гео-зоны по ее ID.
 * */

class GeozoneDetailsCoroutine(private val provider: GeoZoneFlowProvider) {
    suspend fun run(zone: GeoZone?) {
        // A null zone does nothing. Otherwise the zone is selected on the map before its details
        // are requested by id.
        zone?.let {
            provider.mapRepository.selectGeoZone(zone)
            provider.geoZoneDataSource.getGeoZone(zone.id)
        }
    }
}
