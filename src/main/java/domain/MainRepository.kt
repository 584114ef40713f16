package domain

import app.data.result.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import ru.fennenia.skif.main_feature.data.repository.CompanyState
import ru.fennenia.skif.main_feature.data.repository.MainAppState

/**
 * Data of the main screen: the initial load and live updates of the monitoring data, the active
 * company's state and the unread notifications count.
 */
interface MainRepository {

    /** The active company's state and the loading progress. */
    val state: StateFlow<MainAppState>

    /** The active company's state; null until it is known. Repeats of the same state are dropped. */
    val companyFlow: Flow<CompanyState?>
        get() = state.map { it.companyState }.distinctUntilChanged()

    /** Makes the company with [id] the user's active company. */
    suspend fun changeCompany(id: String): Result<Unit>

    /** Switches off the notification, geozone and unit layers of the map. */
    suspend fun disableMapSwithes()

    /** Loads all monitoring data in [coroutineScope], again each time the device comes online. */
    fun loadAll(coroutineScope: CoroutineScope)

    /** Number of unread notifications of the active company. */
    fun newNotificationsCount(): Flow<Int>

    /** Takes every unit of the active company off the map. */
    suspend fun removeAllUnitsFromMap()

    /**
     * The active company is blocked: its data is no longer shown, so the map layers are switched
     * off and its units taken off the map.
     */
    suspend fun handleBlockedCompany() {
        disableMapSwithes()
        removeAllUnitsFromMap()
    }
}
