package app.billing

import ru.fennenia.skif.UserSettings
import ru.fennenia.skif.application.data.Server

class ServerUpdater(private val server: Server) {

    /**
     * The whole server field is replaced with the converted value; other settings are kept.
     */
    suspend operator fun invoke(userSettings: UserSettings): UserSettings {
        return userSettings
            .toBuilder()
            .also { it.server = server.toProtoServer() }
            .build()
    }
}
