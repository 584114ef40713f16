// Stand-in for Orbit MVI 4.x (not served by the registry), written from the app's calls.
package org.orbitmvi.orbit

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import org.orbitmvi.orbit.idling.IdlingResource
import org.orbitmvi.orbit.idling.NoopIdlingResource

/** Holds a state as a [StateFlow], emits side effects, and runs intents that change them. */
interface Container<STATE : Any, SIDE_EFFECT : Any> {
    val settings: Settings get() = Settings()

    val stateFlow: StateFlow<STATE>

    /** Each side effect goes to one collector; they are buffered while nobody collects. */
    val sideEffectFlow: Flow<SIDE_EFFECT>

    /** Starts [orbitIntent] in the container's scope; intents start in the order they are sent. */
    fun orbit(orbitIntent: suspend ContainerContext<STATE, SIDE_EFFECT>.() -> Unit)

    data class Settings(
        val sideEffectBufferSize: Int = Channel.UNLIMITED,
        val idlingRegistry: IdlingResource = NoopIdlingResource(),
        val intentDispatcher: CoroutineDispatcher = Dispatchers.Default,
        val exceptionHandler: CoroutineExceptionHandler? = null,
        /** How long (ms) repeatOnSubscription blocks keep running after the last subscriber leaves. */
        val repeatOnSubscribedStopTimeout: Long = 100L,
    )
}

/** What an intent sees of its container. */
class ContainerContext<S : Any, SE : Any>(
    val settings: Container.Settings,
    val postSideEffect: suspend (SE) -> Unit,
    private val getState: () -> S,
    val reduce: suspend ((S) -> S) -> Unit,
    /** Number of current collectors of the state and side effect flows. */
    val subscribedCounter: StateFlow<Int>,
) {
    val state: S get() = getState()
}

/** Something that owns a [container]: view models and repositories of the app. */
interface ContainerHost<STATE : Any, SIDE_EFFECT : Any> {
    val container: Container<STATE, SIDE_EFFECT>
}

/** A container that wraps another one. */
interface ContainerDecorator<STATE : Any, SIDE_EFFECT : Any> : Container<STATE, SIDE_EFFECT> {
    val actual: Container<STATE, SIDE_EFFECT>
}
