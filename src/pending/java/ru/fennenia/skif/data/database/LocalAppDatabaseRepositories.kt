package ru.fennenia.skif.data.database

import app.data.dao.GeoZoneRepository
import app.data.dao.NotificationDao
import app.data.dao.UnitRepository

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
