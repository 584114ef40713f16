/*
 * Contract for a model-view-intent store: current state as a StateFlow, one-off side effects as a
 * Flow, and a suspending process that handles one intent. Settings holds a store's tuning values;
 * its two-argument constructor picks each value from a bit mask, and equals, hashCode and toString
 * all work over the same five fields, so equal settings hash alike.
 */
package app.mvi;

import org.orbitmvi.orbit.idling.NoopIdlingResource;

import java.lang.StringBuilder;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.internal.Intrinsics;

import container.IntentProcessor;

import org.orbitmvi.orbit.idling.IdlingResource;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Provides access to the state and the side effects and processes incoming intents.
 */
public interface Store<STATE, SIDE_EFFECT> {
    /**
     * Current state of the Model
     */
    StateFlow<STATE> getState();

    /**
     * Side effects of the Model
     */
    Flow<SIDE_EFFECT> getSideEffects();

    /**
     * Intents processor.
     */
    Object process(IntentProcessor.Scope.Intent intent, Continuation continuation);

    /**
     * Store settings
     * @property sideEffectBufferSize Integer.MAX_VALUE by default
     * @property idlingRegistry [NoopIdlingResource] by default
     * @property intentDispatcher [Dispatchers.Default] by default
     * @property exceptionHandler null by default
     * @property repeatOnSubscribedStopTimeout 100 by default
     */
    public final class Settings {
        /**
         * Integer.MAX_VALUE when mask bit 1 is set, otherwise 0.
         */
        public final int sideEffectBufferSize;
        /**
         * The given registry when mask bit 2 is clear, a new NoopIdlingResource when it is set.
         */
        public final IdlingResource idlingRegistry;
        /**
         * Dispatchers.Default when mask bit 4 is set; without that bit the value is null and the
         * constructor's check throws.
         */
        public final CoroutineDispatcher intentDispatcher;
        /**
         * The constructor only ever sets null here, so equals and hashCode treat it null-safely.
         */
        public final CoroutineExceptionHandler exceptionHandler;

        /**
         * 100 when mask bit 16 is set, otherwise 0.
         */
        public final long repeatOnSubscribedStopTimeout;

        // Each set bit of the mask selects the default value of one setting.
        public Settings(IdlingResource idlingRegistry, int i) {
            // Example: mask 31 gives MAX_VALUE, a NoopIdlingResource, Dispatchers.Default, a null
            // handler and 100; mask 6 gives 0, a NoopIdlingResource, Dispatchers.Default, a null
            // handler and 0.
            IdlingResource idlingResource = (i & 2) != 0 ? new NoopIdlingResource() : idlingRegistry;
            CoroutineDispatcher coroutineDispatcher = (i & 4) != 0 ? Dispatchers.getDefault() : null;
            // The checks run after defaults are applied, so a null registry is accepted only when
            // bit 2 replaces it, and any mask without bit 4 throws here.
            Intrinsics.checkNotNullParameter(idlingResource, "idlingRegistry");
            Intrinsics.checkNotNullParameter(coroutineDispatcher, "intentDispatcher");
            long j = (i & 16) != 0 ? 100L : 0L;
            this.sideEffectBufferSize = (i & 1) != 0 ? Integer.MAX_VALUE : 0;
            this.idlingRegistry = idlingResource;
            this.intentDispatcher = coroutineDispatcher;
            this.exceptionHandler = null;
            this.repeatOnSubscribedStopTimeout = j;
        }

        public Settings() {
            // 31 is 0b11111, so every setting takes its default. The null registry is replaced by
            // a new NoopIdlingResource.
            this(null, 31);
        }

        @Override
        public final String toString() {
            // Lists the five fields in declaration order, for example
            // sideEffectBufferSize=2147483647 under the default mask.
            return new StringBuilder("Settings(sideEffectBufferSize=").append(this.sideEffectBufferSize).append(", idlingRegistry=").append(this.idlingRegistry).append(", intentDispatcher=").append(this.intentDispatcher).append(", exceptionHandler=").append(this.exceptionHandler).append(", repeatOnSubscribedStopTimeout=").append(this.repeatOnSubscribedStopTimeout).append(')').toString();
        }

        @Override
        public final int hashCode() {
            // Chains the fields with a multiplier of 31 in the order buffer size, registry,
            // dispatcher, handler, timeout; a null handler adds 0, and the long timeout is folded
            // by XORing its high and low halves, so 100 contributes 100. Registry and dispatcher
            // are hashed without null checks, which the constructor's checks allow.
            int iHashCode = (this.idlingRegistry.hashCode() + (this.sideEffectBufferSize * 31)) * 31;
            int iHashCode2 = (this.intentDispatcher.hashCode() + iHashCode) * 31;
            CoroutineExceptionHandler unitRepository = this.exceptionHandler;
            long j = this.repeatOnSubscribedStopTimeout;
            return ((iHashCode2 + (unitRepository == null ? 0 : unitRepository.hashCode())) * 31) + ((int) (j ^ (j >>> 32)));
        }

        @Override
        public final boolean equals(Object other) {
            // Identity shortcut first, then each field in the same order as hashCode. Registries
            // are compared with their own equals, so two no-argument Settings, each holding a
            // separate NoopIdlingResource, are equal only if that class defines equality.
            if (this == other) {
                return true;
            }
            if (!(other instanceof Settings)) {
                return false;
            }
            Settings settings = (Settings) other;
            if (this.sideEffectBufferSize != settings.sideEffectBufferSize) {
                return false;
            }
            IdlingResource idlingResource = this.idlingRegistry;
            if (idlingResource == null) {
                if (settings.idlingRegistry != null) {
                    return false;
                }
            } else if (!Intrinsics.areEqual(idlingResource, settings.idlingRegistry)) {
                return false;
            }
            CoroutineDispatcher coroutineDispatcher = this.intentDispatcher;
            if (coroutineDispatcher == null) {
                if (settings.intentDispatcher != null) {
                    return false;
                }
            } else if (!Intrinsics.areEqual(coroutineDispatcher, settings.intentDispatcher)) {
                return false;
            }
            CoroutineExceptionHandler unitRepository = this.exceptionHandler;
            if (unitRepository == null) {
                if (settings.exceptionHandler != null) {
                    return false;
                }
            } else if (!Intrinsics.areEqual(unitRepository, settings.exceptionHandler)) {
                return false;
            }
            return this.repeatOnSubscribedStopTimeout == settings.repeatOnSubscribedStopTimeout;
        }
    }
}
