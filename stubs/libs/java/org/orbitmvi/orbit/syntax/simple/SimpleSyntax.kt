// Stand-in for Orbit MVI 4.x (not served by the registry), written from the app's calls.
package org.orbitmvi.orbit.syntax.simple

import org.orbitmvi.orbit.ContainerContext

/** Receiver of an intent block: reads [state]; see reduce, postSideEffect, repeatOnSubscription. */
class SimpleSyntax<S : Any, SE : Any>(val containerContext: ContainerContext<S, SE>) {
    /** The state at the moment of reading; it may change between two reads. */
    val state: S get() = containerContext.state
}

/** Receiver of a reducer: the state being replaced. */
class SimpleContext<S : Any>(val state: S)
