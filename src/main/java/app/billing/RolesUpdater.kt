/*
 * Rebuilds the given settings so that their roles are the constructor's list.
 */
package app.billing

import ru.fennenia.skif.Role
import ru.fennenia.skif.UserSettings

class RolesUpdater(private val roles: List<Role>) {

    suspend operator fun invoke(userSettings: UserSettings): UserSettings {
        return userSettings
            .toBuilder()
            .also {
                // Clearing first keeps old roles from staying alongside the new ones.
                it.clearRoles()
                it.addAllRoles(roles)
            }
            .build()
    }
}
