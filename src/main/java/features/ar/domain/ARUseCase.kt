/*
 * Reads user settings from the unit source. The first emitted user is cached, so later calls reuse
 * it instead of collecting again.
 */
package features.ar.domain

import kotlinx.coroutines.flow.first
import ru.fennenia.skif.model.MapState
import ru.fennenia.skif.model.User
import units.UnitSource

class ARUseCase(val repository: UnitSource) {


    private var user: User? = null

    /** Работа с пользовательскими параметрами */
    suspend fun getARDistance(): Float {
        if (user == null) user = repository.observeUser().first()
        // Falls back to 1000 when the user or its distance is null.
        return user?.arDistance ?: 1000f
    }

    suspend fun getMapState(): MapState? {
        if (user == null) user = repository.observeUser().first()
        return user?.mapState
    }

    /** The unit source the AR points come from. */
    val pointsRepository: UnitSource get() = repository
}
