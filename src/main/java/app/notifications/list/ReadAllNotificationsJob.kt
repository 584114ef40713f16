/*
 * Fetches the current company from the view model's use case and passes its id to the repository's
 * markNotificationRead; the coroutine-block form ignores its scope.
 */
package app.notifications.list

import ru.fennenia.skif.features.notifications_feature.presentation.list.NotificationsListViewModel
import ru.fennenia.skif.model.Company
import kotlinx.coroutines.CoroutineScope

class ReadAllNotificationsJob(private val model: NotificationsListViewModel) : suspend (CoroutineScope) -> Unit {

    /** Run as a coroutine block (launched from the list screen). */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    /**
     * The cast throws ClassCastException if execute returns anything other than a Company.
     */
    suspend operator fun invoke() = model.repository.markNotificationRead((model.companyUseCase.execute(Unit) as Company).id)
}
