/*
 * Clears the MapScope's sources and overlayManagers collections, after a debug log line, when the
 * observed lifecycle reaches ON_DESTROY. Every other event is ignored, and nothing runs unless the
 * observer is added to a lifecycle.
 */
package ru.fennenia.skif.features.map_feature.presentation.dsl

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.map.overlay.MapScope
import logcat.LogPriority
import logcat.logcat
import extensions.logTag

class ClusterClearObserver(
    private val caches: MapScope,
) : LifecycleEventObserver {
    override
    fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            val level = LogPriority.DEBUG
            logcat(this.logTag(), level) {
                "ON STOP CLEAR CLUSTER COLLECTIONS"
            }
            caches.sources.clear()
            caches.overlayManagers.clear()
        }
    }
}
