// Stand-in for Orbit MVI 4.x (not served by the registry), written from the app's calls.
package org.orbitmvi.orbit.syntax.simple

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import org.orbitmvi.orbit.ContainerHost

/** Replaces the state with what [reducer] returns; reducers of one container run one at a time. */
suspend fun <S : Any, SE : Any> SimpleSyntax<S, SE>.reduce(reducer: SimpleContext<S>.() -> S) {
    containerContext.reduce { current -> SimpleContext(current).reducer() }
}

suspend fun <S : Any, SE : Any> SimpleSyntax<S, SE>.postSideEffect(sideEffect: SE) {
    containerContext.postSideEffect(sideEffect)
}

/**
 * Runs [block] while the container has subscribers (state or side effect collectors), cancels it
 * when the last one has been gone for the settings' stop timeout, and starts it again on the next
 * subscription. Never returns on its own.
 */
@OptIn(ExperimentalCoroutinesApi::class)
suspend fun <S : Any, SE : Any> SimpleSyntax<S, SE>.repeatOnSubscription(block: suspend CoroutineScope.() -> Unit) {
    val timeout = containerContext.settings.repeatOnSubscribedStopTimeout
    containerContext.subscribedCounter
        .map { it > 0 }
        .distinctUntilChanged()
        .mapLatest { subscribed ->
            if (!subscribed) delay(timeout)
            subscribed
        }
        .distinctUntilChanged()
        .collectLatest { subscribed ->
            if (subscribed) coroutineScope { block() }
        }
}

/** Sends [transformer] to this host's container, where it runs with a [SimpleSyntax] receiver. */
fun <S : Any, SE : Any> ContainerHost<S, SE>.intent(
    registerIdling: Boolean = true,
    transformer: suspend SimpleSyntax<S, SE>.() -> Unit,
) {
    container.orbit {
        if (!registerIdling) settings.idlingRegistry.decrement()
        try {
            SimpleSyntax(this).transformer()
        } finally {
            if (!registerIdling) settings.idlingRegistry.increment()
        }
    }
}
