// Stand-in for Orbit MVI 4.x (not served by the registry), written from the app's calls.
package org.orbitmvi.orbit.viewmodel

import android.os.Parcelable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerContext
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.container

/** A container living in the view model's scope; [onCreate] runs once, when it is first used. */
fun <STATE : Any, SIDE_EFFECT : Any> ViewModel.container(
    initialState: STATE,
    settings: Container.Settings = Container.Settings(),
    onCreate: ((state: STATE) -> Unit)? = null,
): Container<STATE, SIDE_EFFECT> = viewModelScope.container(initialState, settings, onCreate)

/**
 * As above, but the state is also kept in [savedStateHandle] (when it is Parcelable) and taken back
 * from it after process death; onCreate then does not run.
 */
fun <STATE : Any, SIDE_EFFECT : Any> ViewModel.container(
    initialState: STATE,
    savedStateHandle: SavedStateHandle,
    settings: Container.Settings = Container.Settings(),
    onCreate: ((state: STATE) -> Unit)? = null,
): Container<STATE, SIDE_EFFECT> {
    val key = "state"
    val saved: STATE? = savedStateHandle.get<Any>(key)?.let {
        @Suppress("UNCHECKED_CAST")
        if (initialState::class.java.isInstance(it)) it as STATE else null
    }
    val real = viewModelScope.container<STATE, SIDE_EFFECT>(saved ?: initialState, settings, if (saved == null) onCreate else null)
    return SavedStateContainer(real, savedStateHandle, key)
}

/** Saves the state to the handle after every reduce (a non-Parcelable state is not saved). */
private class SavedStateContainer<STATE : Any, SIDE_EFFECT : Any>(
    private val actual: Container<STATE, SIDE_EFFECT>,
    private val savedStateHandle: SavedStateHandle,
    private val key: String,
) : Container<STATE, SIDE_EFFECT> by actual {

    override fun orbit(orbitIntent: suspend ContainerContext<STATE, SIDE_EFFECT>.() -> Unit) {
        actual.orbit {
            val inner = this
            val saving = ContainerContext<STATE, SIDE_EFFECT>(
                settings = inner.settings,
                postSideEffect = inner.postSideEffect,
                getState = { inner.state },
                reduce = { reducer ->
                    inner.reduce(reducer)
                    val state = inner.state
                    if (state is Parcelable) savedStateHandle[key] = state
                },
                subscribedCounter = inner.subscribedCounter,
            )
            saving.orbitIntent()
        }
    }
}

/**
 * Collects the state and side effects while [lifecycleOwner] is at least STARTED, handing them to
 * [state] and [sideEffect] (the trailing lambda of a call is the side effect handler).
 */
fun <STATE : Any, SIDE_EFFECT : Any> ContainerHost<STATE, SIDE_EFFECT>.observe(
    lifecycleOwner: LifecycleOwner,
    state: (suspend (state: STATE) -> Unit)? = null,
    sideEffect: (suspend (sideEffect: SIDE_EFFECT) -> Unit)? = null,
) = observe(lifecycleOwner, state, sideEffect, Lifecycle.State.STARTED)

/** As above, collecting while [lifecycleOwner] is at least [lifecycleState]. */
fun <STATE : Any, SIDE_EFFECT : Any> ContainerHost<STATE, SIDE_EFFECT>.observe(
    lifecycleOwner: LifecycleOwner,
    state: (suspend (state: STATE) -> Unit)?,
    sideEffect: (suspend (sideEffect: SIDE_EFFECT) -> Unit)?,
    lifecycleState: Lifecycle.State,
) {
    lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.repeatOnLifecycle(lifecycleState) {
            state?.let { launch { container.stateFlow.collect { s -> it(s) } } }
            sideEffect?.let { launch { container.sideEffectFlow.collect { e -> it(e) } } }
        }
    }
}
