// Stand-in for Orbit MVI 4.x (not served by the registry), written from the app's calls.
package org.orbitmvi.orbit.idling

/** Lets tests know when intents are running. */
interface IdlingResource {
    fun increment()
    fun decrement()
    fun close()
}

class NoopIdlingResource : IdlingResource {
    override fun increment() = Unit
    override fun decrement() = Unit
    override fun close() = Unit
}
