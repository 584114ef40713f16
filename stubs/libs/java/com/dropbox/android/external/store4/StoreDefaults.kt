/*
 * Stand-in for one class of Store4 4.0.5 (the last Store4 the registry serves): the jar's own
 * StoreDefaults calls Duration.Companion.hours(Int), which the Kotlin stdlib removed in 2.1, so it
 * fails to load on the stdlib this app builds with. This copy, earlier on the class path, holds the
 * same defaults (entries kept 24 hours, at most 100 of them) built with today's Duration API.
 */
package com.dropbox.android.external.store4

import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours

object StoreDefaults {
    val cacheTTL: Duration = 24.hours
    val cacheSize: Long = 100
    val memoryPolicy: MemoryPolicy<Any, Any> = MemoryPolicy.builder<Any, Any>()
        .setMaxSize(cacheSize)
        .setExpireAfterWrite(cacheTTL)
        .build()
}
