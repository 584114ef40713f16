package lifecycle

import androidx.lifecycle.LifecycleOwner
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.observe

/**
 * Hands each state of this container to [onState] while [lifecycleOwner] is at least STARTED;
 * side effects are not collected.
 */
fun <S : Any, E : Any> ContainerHost<S, E>.collectWithLifecycle(
    lifecycleOwner: LifecycleOwner,
    onState: suspend (S) -> Unit,
) = observe(lifecycleOwner, state = onState)
