package app.data.dao

import androidx.room.CoroutinesRoom

/**
 * Deletes every stored zone of the company, suspending until the delete has run in its own
 * transaction. GeoZoneRepository.saveGeoZones runs it before saving the new list, so the list
 * replaces the company's zones.
 */
suspend fun GeoZoneDaoImpl.deleteByCompanySuspend(companyId: String) {
    CoroutinesRoom.execute(__db, true, DeleteByCompanyCallable(this, companyId))
}
