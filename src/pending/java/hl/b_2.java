/*
 * Holds the suspend state for an orbit call on LazyCreateContainerDecorator: label, the resumed
 * result and the saved L$0. On resume, invokeSuspend stores the result, sets the sign bit of label
 * and calls this$0.d again with null and this continuation, so that call picks up where it paused.
 */
package hl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "org.orbitmvi.orbit.internal.LazyCreateContainerDecorator", f = "LazyCreateContainerDecorator.kt", l = {52}, m = "orbit")
public final class b_2 extends ContinuationImpl {

    public Object L$0;
    public int label;
    public Object result;

    public final LazyCreateContainerDecorator<Object, Object> this$0;

    public b_2(LazyCreateContainerDecorator<Object, Object> container, Continuation<? super b_2> continuation) {
        super((Continuation) continuation);
        this.this$0 = container;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Under the Kotlin coroutine convention, the sign bit marks a resumption, so the
        // re-entered method reuses this continuation rather than making a new one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.d(null, this);
    }
}
