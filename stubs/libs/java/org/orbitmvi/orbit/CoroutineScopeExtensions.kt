// Stand-in for Orbit MVI 4.x (not served by the registry), written from the app's calls.
package org.orbitmvi.orbit

import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.internal.LazyCreateContainerDecorator
import org.orbitmvi.orbit.internal.RealContainer

/** A container living in this scope; [onCreate] runs once, when the container is first used. */
fun <STATE : Any, SIDE_EFFECT : Any> CoroutineScope.container(
    initialState: STATE,
    settings: Container.Settings = Container.Settings(),
    onCreate: ((state: STATE) -> Unit)? = null,
): Container<STATE, SIDE_EFFECT> {
    val real = RealContainer<STATE, SIDE_EFFECT>(initialState, this, settings)
    return if (onCreate == null) real else LazyCreateContainerDecorator(real, onCreate)
}
