package app.repository

import ru.fennenia.skif.data.database.LocalAppDatabase
import app.billing.UserSettingsManager
import app.data.api.RemoteDataSource
import app.mapsettings.MapDataStoreManager
import app.repository3.ComplexFieldSource
import app.repository3.GeozonesRepository
import ru.fennenia.skif.model.Properties
import ru.fennenia.skif.model.UpdatePropsRequest

class GeozonesRepositoryImpl(
    localAppDatabase: LocalAppDatabase,
    val localPreferences: MapDataStoreManager,
    private val dictionariesRepository: ComplexFieldSource,
    val userSettingsManager: UserSettingsManager,
    private val remoteDataSource: RemoteDataSource
) : GeozonesRepository {

    val dao = localAppDatabase.geoZoneDao()

    suspend fun updateUserGeozoneDimensions(geozoneDimensions: String) {
        // Only a Success response updates the local user settings. Every other response is
        // dropped without an error, leaving the settings unchanged and the caller unaware.
        when (val response = remoteDataSource.api.updateProps(UpdatePropsRequest(Properties(geozoneDimensions)))) {
            is app.data.result.Result.Success -> {
                userSettingsManager.updateUserSettings(response.value)
            }
            else -> {}
        }
    }
}
