/*
 * Normalises each upstream User before passing it on. A blank name is replaced by a fixed default,
 * and the photo list is reduced to one entry holding an absolute URL or an empty string. The
 * result is cached in ProfileUseCase.currentUser before downstream receives it.
 */
package billing

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.fennenia.skif.model.User
import ru.fennenia.skif.model.UserPhotoData

class UserFlow(
    private val upstream: Flow<User>,
    private val profileHolder: ProfileUseCase
) :
    Flow<User> {
    override suspend fun collect(collector: FlowCollector<User>) {
        upstream.collect(UserMapper(collector, profileHolder))
    }

    private class UserMapper(
        private val collector: FlowCollector<User>,
        private val profileHolder: ProfileUseCase
    ) :
        FlowCollector<User> {
        override suspend fun emit(value: User) {
            val newName = value.name?.takeIf { it.isNotBlank() } ?: "Имя Фамилия"
            // Only the first photo counts, and its relative url is prefixed with the backend base.
            // A missing or empty url gives an empty string.
            val photo = value.photos?.takeIf { it.isNotEmpty() }?.first()?.url
                ?.takeIf { it.isNotEmpty() }?.let { "https://app.backend.example/api_v1/$it" } ?: ""
            value.copy(
                photos = listOf(UserPhotoData(photo)),
                role = value.role,
                name = newName
            ).also {
                // The user is cached before emit, so an update started by a collector compares
                // against this normalised user.
                profileHolder.currentUser = it
            }.also {
                collector.emit(it)
            }
        }
    }
}
