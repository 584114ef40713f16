/*
 * Deletes the notification with the given id through the view model's repository, then navigates
 * to its details screen once the suspended delete returns.
 */
package app.notifications.list

import app.navigation.NotificationDetailsDestination
import ru.fennenia.skif.features.notifications_feature.presentation.list.NotificationsListViewModel

class MarkNotificationReadJob(private val viewModel: NotificationsListViewModel, private val id: String) {

    suspend operator fun invoke() {
        viewModel.repository.deleteNotification(id)
        viewModel.navigator.navigate(NotificationDetailsDestination(id, false), true)
    }
}
