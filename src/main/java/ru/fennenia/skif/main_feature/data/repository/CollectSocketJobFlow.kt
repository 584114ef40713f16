/*
 * Collects one company's socket unit messages into the caller's collector, passing each through
 * handleSocketJobMessage first; without a connection the collect ends at once.
 */
package ru.fennenia.skif.main_feature.data.repository

import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.Dispatchers
import app.data2.topUnits

// While connected, the company's socket messages are passed to handleSocketJobMessage; otherwise nothing is emitted.
suspend fun MainRepositoryImpl.collectSocketJobFlow(
    collector: FlowCollector<Any?>,
    connected: Boolean,
    idCompany: String
) {
    val flow = if (connected) {
        // flowOn moves only topUnits onto the IO dispatcher; null messages are dropped, and each
        // message is handled before the collector gets it.
        socketService.topUnits(idCompany).flowOn(Dispatchers.IO).filterNotNull().onEach(this::handleSocketJobMessage)
    } else {
        emptyFlow()
    }
    // Suspends until the flow ends or the calling coroutine is cancelled.
    flow.collect(collector)
}
