package app.notifications.list

import ru.fennenia.skif.features.notifications_feature.presentation.list.NotificationsListViewModel
import ru.fennenia.skif.model.Company

class ReadAllNotificationsJob(private val model: NotificationsListViewModel) {

    /**
     * Resolves the current company first; the repository call uses that company's id.
     */
    suspend operator fun invoke() = model.repository.markNotificationRead((model.companyUseCase.execute(Unit) as Company).id)
}
