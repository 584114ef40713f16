package subscription;

import flows.ReportStateFlow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Kotlin suspend style, so each call may return the coroutine suspension marker instead of a
 * result.
 */
public interface SubscriptionSource {
    Object subscribe( Continuation<? super Unit> continuation );

    Object unsubscribe( Continuation<? super Unit> continuation );

    ReportStateFlow getState();
}
