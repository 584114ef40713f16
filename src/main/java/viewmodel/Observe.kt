package viewmodel

import androidx.lifecycle.LifecycleOwner
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.observe as observeHost

/**
 * Hands [host]'s states to [state] and its side effects to [sideEffect] while [lifecycleOwner] is
 * at least STARTED.
 */
fun <S : Any, SE : Any> observe(
    host: ContainerHost<S, SE>,
    lifecycleOwner: LifecycleOwner,
    state: suspend (S) -> Unit,
    sideEffect: suspend (SE) -> Unit,
) = host.observeHost(lifecycleOwner, state, sideEffect)
