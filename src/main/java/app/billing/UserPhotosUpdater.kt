/*
 * Rebuilds the given settings with photoUrl taken from the first entry of the photo list.
 */
package app.billing

import kotlin.collections.firstOrNull
import ru.fennenia.skif.UserSettings
import ru.fennenia.skif.model.UserPhotoData

class UserPhotosUpdater(private val photoData: List<UserPhotoData>) {

    suspend operator fun invoke(userSettings: UserSettings): UserSettings {
        val photo: UserPhotoData? = photoData.firstOrNull()
        return userSettings
            .toBuilder()
            .also { it.photoUrl = photo?.url.orEmpty() }
            .build()
    }
}
