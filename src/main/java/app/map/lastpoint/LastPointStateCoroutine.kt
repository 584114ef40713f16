/*
 * Builds the render state for units' last positions. Each unit on the map becomes a
 * LastPointState, except the unit whose track is playing. The selected unit is flagged, and the
 * label setting is carried along.
 */
package app.map.lastpoint

import app.map5.MapDataState
import ru.fennenia.skif.model.SkifUnit

internal suspend fun lastPointState(
    mapData: MapDataState,
    showLabels: Boolean,
): LastPointRenderState =
    with(receiver = mapData) {
        LastPointRenderState(lastPointsOnMap.toUnits(maps = this), showLabels)
    }

/**
 * Исключает юнит, трек которого сейчас воспроизводится, и помечает выбранный юнит.
 */
private fun Set<SkifUnit>.toUnits(maps: MapDataState): List<LastPointState> =
    asSequence()
        .filter { it.id != maps.trackPlayer?.state?.value?.data?.unitId }
        .map { unit -> LastPointState(unit, unit.id == maps.selectedUnit?.id) }
        .toList()
