package ru.fennenia.skif.data.database

import app.data.dao.GeoZoneRepository
import app.data.dao.NotificationDao
import app.data.dao.UnitRepository
import kotlinx.coroutines.flow.Flow

/*
 * The DAOs of the database under the names the sync code reads them by. Each read returns the
 * database's one instance of that DAO.
 */

val LocalAppDatabase.unitRepository: UnitRepository
    get() = unitDao()

val LocalAppDatabase.notificationRepository: NotificationDao
    get() = notificationDao()

val LocalAppDatabase.geoZoneRepository: GeoZoneRepository
    get() = geoZoneDao()

/** The number of the company's notifications not yet read, updated as they change. */
fun NotificationDao.getNewNotificationsCount(companyId: String): Flow<Int> = countUnreadNotifications(companyId)

/**
 * Shows ([showOnMap] true) or hides every unit of the company on the map; the sync code calls it
 * with false to clear the map.
 */
suspend fun UnitRepository.removeAllUnitsFromMap(companyId: String, showOnMap: Boolean) =
    loadUnitsPage(companyId, showOnMap)
