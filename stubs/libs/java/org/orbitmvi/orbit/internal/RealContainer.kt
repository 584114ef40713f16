// Stand-in for Orbit MVI 4.x (not served by the registry), written from the app's calls.
package org.orbitmvi.orbit.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerContext
import org.orbitmvi.orbit.ContainerDecorator
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Coroutine container: the state is a MutableStateFlow updated atomically under a mutex, side
 * effects go through a Channel, and intents are launched in a child scope of [parentScope]
 * (a SupervisorJob, so one failing intent doesn't cancel the others).
 */
class RealContainer<STATE : Any, SIDE_EFFECT : Any>(
    initialState: STATE,
    parentScope: CoroutineScope,
    override val settings: Container.Settings,
) : Container<STATE, SIDE_EFFECT> {

    private val scope: CoroutineScope = (parentScope + settings.intentDispatcher +
        SupervisorJob(parentScope.coroutineContext[Job])).let { s ->
        settings.exceptionHandler?.let { s + it } ?: s
    }
    private val internalState = MutableStateFlow(initialState)
    private val reduceMutex = Mutex()
    private val sideEffects = Channel<SIDE_EFFECT>(settings.sideEffectBufferSize)
    private val intents = Channel<suspend ContainerContext<STATE, SIDE_EFFECT>.() -> Unit>(Channel.UNLIMITED)
    private val subscribers = MutableStateFlow(0)
    private val started = AtomicBoolean(false)

    private val context = ContainerContext<STATE, SIDE_EFFECT>(
        settings = settings,
        postSideEffect = { sideEffects.send(it) },
        getState = { internalState.value },
        reduce = { reducer -> reduceMutex.withLock { internalState.update(reducer) } },
        subscribedCounter = subscribers,
    )

    private suspend fun <T> counted(block: suspend () -> T): T {
        subscribers.update { it + 1 }
        try {
            return block()
        } finally {
            subscribers.update { it - 1 }
        }
    }

    override val stateFlow: StateFlow<STATE> = object : StateFlow<STATE> {
        override val value: STATE get() = internalState.value
        override val replayCache: List<STATE> get() = internalState.replayCache
        override suspend fun collect(collector: FlowCollector<STATE>): Nothing =
            counted { internalState.collect(collector) }
    }

    override val sideEffectFlow: Flow<SIDE_EFFECT> = object : Flow<SIDE_EFFECT> {
        private val upstream = sideEffects.receiveAsFlow()
        override suspend fun collect(collector: FlowCollector<SIDE_EFFECT>) =
            counted { upstream.collect(collector) }
    }

    override fun orbit(orbitIntent: suspend ContainerContext<STATE, SIDE_EFFECT>.() -> Unit) {
        if (started.compareAndSet(false, true)) {
            scope.launch {
                for (intent in intents) {
                    launch {
                        settings.idlingRegistry.increment()
                        try {
                            context.intent()
                        } finally {
                            settings.idlingRegistry.decrement()
                        }
                    }
                }
            }
        }
        intents.trySend(orbitIntent)
    }
}

/**
 * Runs [onCreate] the first time the container is used: its state read or collected, its side
 * effects collected, or an intent sent.
 */
class LazyCreateContainerDecorator<STATE : Any, SIDE_EFFECT : Any>(
    override val actual: Container<STATE, SIDE_EFFECT>,
    private val onCreate: (state: STATE) -> Unit,
) : ContainerDecorator<STATE, SIDE_EFFECT> {

    private val created = AtomicBoolean(false)

    private fun runOnCreate() {
        if (created.compareAndSet(false, true)) onCreate(actual.stateFlow.value)
    }

    override val settings: Container.Settings get() = actual.settings

    override val stateFlow: StateFlow<STATE> = object : StateFlow<STATE> {
        override val value: STATE get() = actual.stateFlow.value
        override val replayCache: List<STATE> get() = actual.stateFlow.replayCache
        override suspend fun collect(collector: FlowCollector<STATE>): Nothing {
            runOnCreate()
            actual.stateFlow.collect(collector)
        }
    }

    override val sideEffectFlow: Flow<SIDE_EFFECT> = object : Flow<SIDE_EFFECT> {
        override suspend fun collect(collector: FlowCollector<SIDE_EFFECT>) {
            runOnCreate()
            actual.sideEffectFlow.collect(collector)
        }
    }

    override fun orbit(orbitIntent: suspend ContainerContext<STATE, SIDE_EFFECT>.() -> Unit) {
        runOnCreate()
        actual.orbit(orbitIntent)
    }
}
