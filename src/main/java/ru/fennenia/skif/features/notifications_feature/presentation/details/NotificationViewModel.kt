/*
 * Builds the notification details state from the "notification_id_param" entry of the
 * SavedStateHandle. The id is wrapped in a NotificationParam, mapped by NotificationStateMapper,
 * and shared in viewModelScope with null as the initial value.
 */
package ru.fennenia.skif.features.notifications_feature.presentation.details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import app.notification.NotificationStateMapper
import kotlinx.coroutines.flow.StateFlow
import ru.fennenia.skif.model.Notification

class NotificationViewModel(savedStateHandle: SavedStateHandle, notificationStateMapper: NotificationStateMapper) : ViewModel() {

    /**
     * requireNotNull throws IllegalArgumentException while the view model is built if the id
     * argument is absent.
     */
    val notificationState = notificationStateMapper.map(NotificationStateMapper.NotificationParam(requireNotNull(savedStateHandle.get<String>("notification_id_param")))).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /** The notification shown, as the details screens read it. */
    @Suppress("UNCHECKED_CAST")
    val notification: StateFlow<Notification?> get() = notificationState as StateFlow<Notification?>
}
