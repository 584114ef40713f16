package app.notifications.list

import androidx.paging.Pager
import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import ru.fennenia.skif.features.notifications_feature.presentation.list.NotificationsListViewModel
import ru.fennenia.skif.model.Company
import ru.fennenia.skif.model.Notification

/**
 * The pages of the company's notifications that match the search text; a fresh pager for each
 * (search text, company) pair.
 */
class NotificationsFlatMapLambda(private val viewModel: NotificationsListViewModel) {
    suspend operator fun invoke(collector: FlowCollector<PagingData<Notification>>, input: Pair<String, Company>) {
        val (query, company) = input
        collector.emitAll(
            Pager(viewModel.pagingConfig, pagingSourceFactory = NotificationSearchSupplier(viewModel, company, query)).flow
        )
    }
}
