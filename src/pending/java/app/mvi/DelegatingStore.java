package app.mvi;

import container.IntentProcessor;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * A [Store] that hands its work to another store.
 */
public interface DelegatingStore<STATE, SIDE_EFFECT> extends Store<STATE, SIDE_EFFECT> {

    Store<STATE, SIDE_EFFECT> getStore();

    final class DefaultImpls {
        // Forwards the intent to the wrapped store.
        public static Object process(DelegatingStore delegatingStore, IntentProcessor.Scope.Intent intent, Continuation continuation) {
            Object result = delegatingStore.getStore().process(intent, continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        }
    }
}
