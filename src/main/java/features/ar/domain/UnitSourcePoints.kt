package features.ar.domain

import kotlinx.coroutines.flow.Flow
import ru.fennenia.skif.model.SkifUnit
import units.UnitSource

/** The units shown as AR points: the units of the active company, updated as they change. */
suspend fun UnitSource.getPoints(): Flow<List<SkifUnit>> = getUnits()
