/*
 * Rebuilds the given settings with the server set from the constructor's Server, converted by
 * toProtoServer.
 */
package app.billing

import ru.fennenia.skif.UserSettings
import ru.fennenia.skif.application.data.Server

/**
 * Because it implements the suspend function type, an instance can be passed wherever that
 * function type is expected.
 */
class ServerUpdater(private val server: Server) : suspend (UserSettings) -> UserSettings {

    override suspend operator fun invoke(userSettings: UserSettings): UserSettings {
        return userSettings
            .toBuilder()
            .also { it.server = server.toProtoServer() }
            .build()
    }
}
