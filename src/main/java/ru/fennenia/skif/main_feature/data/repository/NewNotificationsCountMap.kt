package ru.fennenia.skif.main_feature.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.fennenia.skif.model.User

// Flow of the active company id of each user emitted by the upstream flow.
class NewNotificationsCountMap(private val upstream: Flow<User>) : Flow<String?> {
    /**
     * Each call collects upstream again through a new collector; no state is kept between calls.
     */
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(NewNotificationsCountMapCollector(collector))
    }
}
