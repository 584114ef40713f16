/*
 * Drives a searchable, paged notifications list tied to the current company. Two pipelines collect
 * settingsEffectFactory.observe(Unit) separately. One turns it into NotificationsListState through
 * NotificationsCombineLambda. The other combines it with the search query and produces paging data
 * through NotificationsFlatMapLambda, and that paging data is what createPagingFlow returns. Both
 * lambdas are built with this view model.
 */
package ru.fennenia.skif.features.notifications_feature.presentation.list

import app.company.SettingsEffectFactory
import app.company.SettingsEffectRunner
import app.notifications.list.CombinePagingInputs
import app.notifications.list.NotificationsCombineLambda
import app.notifications.list.NotificationsFlatMapLambda
import app.notifications.list.NotificationsListState
import app.repository.NotificationsRepositoryImpl
import app.repository3.NotificationRepository
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.map
import ru.fennenia.skif.model.Company
import navigation2.DetailsNavigator
import ru.fennenia.skif.model.Notification
import androidx.paging.cachedIn
import androidx.lifecycle.viewModelScope
import app.search2.SearchablePagingViewModel

class NotificationsListViewModel(
    settingsEffectFactory: SettingsEffectFactory,
    private val settingsEffectRunner: SettingsEffectRunner,
    notificationRepository: NotificationsRepositoryImpl,
    private val detailsNavigator: DetailsNavigator
) : SearchablePagingViewModel<Notification>() {

    /**
     * Typed as NotificationRepository although the constructor takes NotificationsRepositoryImpl.
     */
    private val notificationRepository: NotificationRepository = notificationRepository

    val repository: NotificationRepository get() = notificationRepository

    val navigator: DetailsNavigator get() = detailsNavigator

    /** Gives the current company. */
    val companyUseCase: SettingsEffectRunner get() = settingsEffectRunner

    // The search input of the list
    private val searchQuery get() = query

    /**
     * transformLatest cancels the running transform on each new company emission. The state reads
     * NotificationsListState(0, false) until the first result.
     */
    val state = settingsEffectFactory.observe(Unit).transformLatest(NotificationsCombineLambda(this)::invoke).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), NotificationsListState(0, false))

    /**
     * A company value that is not a Company throws ClassCastException. combine waits for both
     * inputs, then emits on each change. cachedIn keeps loaded pages in viewModelScope across
     * recollection.
     */
    val pagingFlow = combine(searchQuery, settingsEffectFactory.observe(Unit).map { it as Company }, CombinePagingInputs()::invoke).transformLatest(NotificationsFlatMapLambda(this)::invoke).cachedIn(viewModelScope)

    /**
     * Returns the same cached flow on every call.
     */
    override fun createPagingFlow() = pagingFlow

    /** The list state as the list screen reads it. */
    val listState get() = state
}
