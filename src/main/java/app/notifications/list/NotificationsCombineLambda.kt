package app.notifications.list

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import ru.fennenia.skif.features.notifications_feature.presentation.list.NotificationsListViewModel
import ru.fennenia.skif.model.Company

/**
 * For the current company: the number of unread notifications together with the "show on map"
 * switch, as one list state. A new value follows each change of either.
 */
class NotificationsCombineLambda(private val viewModel: NotificationsListViewModel) {
    suspend operator fun invoke(collector: FlowCollector<NotificationsListState>, company: Any?) {
        val companyId = (company as Company).id
        collector.emitAll(
            combine(
                viewModel.repository.observeUnreadCount(companyId),
                viewModel.repository.observeNotificationsEnabled(),
            ) { unread, showOnMap -> NotificationsListState(unread, showOnMap) }
        )
    }
}
