package app.video.settings2

import app.data.api.RemoteApi
import app.data.dao.UnitRepository
import app.data.result.Result
import ru.fennenia.skif.data.database.LocalAppDatabase
import ru.fennenia.skif.model.PatchUnitRequest
import ru.fennenia.skif.model.UnitFromServer
import ru.fennenia.skif.model.UnitVideo
import ru.fennenia.skif.model.VideosRequest

/** The units table of the local database. */
internal fun LocalAppDatabase.unitRepository(): UnitRepository = unitDao()

/** `PATCH units/{id}`: changes the given fields of one unit and returns the unit as stored. */
internal suspend fun RemoteApi.patchUnit(id: String, body: PatchUnitRequest): Result<UnitFromServer> =
    updateUnit(id, body)

/** `POST videos`: the video channels of the requested units. */
internal suspend fun RemoteApi.fetchVideos(body: VideosRequest): Result<List<UnitVideo>> = getVideos(body)
