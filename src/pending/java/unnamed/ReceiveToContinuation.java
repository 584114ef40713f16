/*
 * Resume state for the suspending receiveTo function: L$0 holds a saved value, label holds the
 * resume point, and result holds the value delivered on resume.
 */
package unnamed;

import java.util.Collection;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "FlowExtenstionsKt", f = "FlowExtenstions.kt", l = 24, m = "receiveTo")
public final class ReceiveToContinuation<T, C extends Collection<? super T>> extends ContinuationImpl {
    public Object L$0;
    public int label;
    public Object result;

    public ReceiveToContinuation(Continuation<? super ReceiveToContinuation> completion) {
        super((Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label is set before receiveTo is re-entered with this continuation and
        // with null or zero for its other arguments.
        label |= 0x80000000;
        return ab.FlowExtensions.receiveTo(null, null, 0, 0L, this);
    }
}
