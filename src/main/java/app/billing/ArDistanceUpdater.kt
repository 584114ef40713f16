/*
 * Returns the given settings rebuilt through their builder with arDistance replaced by the
 * constructor's distance.
 */
package app.billing

import ru.fennenia.skif.UserSettings

class ArDistanceUpdater(private val distance: Float) {

    suspend operator fun invoke(userSettings: UserSettings): UserSettings {
        return userSettings
            .toBuilder()
            .also {
                it.arDistance = distance
            }
            .build()
    }
}
