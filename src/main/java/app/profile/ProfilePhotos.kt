package app.profile

import app.maps.PhotoFile
import ru.fennenia.skif.UserSettings
import ru.fennenia.skif.model.UserPhotoData

/** Whether an image has been saved into the photo file (and so can be uploaded as the avatar). */
var PhotoFile.captured: Boolean
    get() = isPhoto
    set(value) {
        isPhoto = value
    }

/**
 * These settings with [photos] as the user's photos: the stored photo url becomes the first
 * photo's url, or empty when there is none.
 */
fun UserSettings.copy(photos: List<UserPhotoData>): UserSettings =
    toBuilder().setPhotoUrl(photos.firstOrNull()?.url.orEmpty()).build()
