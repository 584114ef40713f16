package ru.fennenia.skif.main_feature.data.repository

import kotlinx.coroutines.flow.FlowCollector
import ru.fennenia.skif.model.User

// Passes the id of each user's active company on to the downstream collector.
class NewNotificationsCountMapCollector(private val downstream: FlowCollector<String?>) : FlowCollector<User> {
    override suspend fun emit(value: User) {
        // Emits null when the user has no active company; repeated ids are passed on unchanged.
        downstream.emit(value.activeCompany?.id)
    }
}
