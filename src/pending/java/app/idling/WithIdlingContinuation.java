/*
 * Resumable state for the suspending IdlingExtensions.withIdling call. invokeSuspend stores the
 * resume value, flags the label and re-enters withIdling with null, false, null and this
 * continuation.
 */
package app.idling;

import common.IdlingExtensions;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "org.orbitmvi.orbit.idling.SimpleIdlingExtensionsKt", f = "SimpleIdlingExtensions.kt", l = {30},
        m = "withIdling")
public final class WithIdlingContinuation<STATE extends Object, SIDE_EFFECT extends Object>
        extends ContinuationImpl {
    
    // result holds the value passed to invokeSuspend, and label holds the suspension point, with
    // its sign bit set on resume.
    public Object    result;
    public int       label;
    public Object    savedState;
    public boolean   savedFlag;
    
    public WithIdlingContinuation(Continuation<? super WithIdlingContinuation> continuation) {
        super((Continuation) continuation);
    }
    
    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        label |= Integer.MIN_VALUE;
        return IdlingExtensions.withIdling(null, false, null, this);
    }
}
