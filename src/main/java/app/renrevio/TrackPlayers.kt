package app.renrevio

import app.map5.MapDataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import playback.PlaybackController

/** The track player of each map state; null while no track is shown. */
internal fun Flow<MapDataState>.trackPoint(): Flow<PlaybackController?> = map { it.trackPlayer }
