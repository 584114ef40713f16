/*
 * Contract for a source whose subscribe and unsubscribe are suspending operations, with its
 * current state exposed as a StateFlow.
 */
package subscription;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SubscriptionSource {
    Object subscribe( Continuation<? super Unit> continuation );

    Object unsubscribe( Continuation<? super Unit> continuation );

    StateFlow getState();
}
