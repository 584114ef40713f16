/*
 * Zero-argument function that calls e on its LazyCreateContainerDecorator and returns Unit. j_2
 * takes it as the starter it runs before each collection.
 */
package hl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.Unit;

public final class d_2 extends Lambda implements Function0 {

    public final LazyCreateContainerDecorator<Object, Object> this$0;

    public d_2(LazyCreateContainerDecorator<Object, Object> container) {
        super(0);
        this.this$0 = container;
    }

    @Override
    public final Object invoke() {
        LazyCreateContainerDecorator<Object, Object> container = this.this$0;
        AtomicIntegerFieldUpdater updater = LazyCreateContainerDecorator.f;
        container.e();
        return Unit.INSTANCE;
    }
}
