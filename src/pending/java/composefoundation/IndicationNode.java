/*
 * Wraps one indication instance as a draw modifier, which IndicationComposedModifier creates and
 * remembers per instance. Each draw pass forwards the content scope to that instance, and the
 * fold, all and then members give single-element modifier behavior.
 */
package composefoundation;

import androidx.compose.ui.draw.DrawModifier;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import java.lang.StringBuilder;
import java.lang.StringBuilder;

/**
 * Draw modifier that hands all drawing to its indication instance. Whether the content is drawn
 * depends on drawIndication.
 */
public final class IndicationNode implements DrawModifier {
    public final IndicationInstance indicationInstance;

    public IndicationNode(IndicationInstance indicationInstance) {
        // A null instance fails here at construction rather than later on the first draw.
        Intrinsics.checkNotNullParameter(indicationInstance, "indicationInstance");
        this.indicationInstance = indicationInstance;
    }

    @Override
    public final void draw(ContentDrawScope drawScope) {
        // The node adds nothing before or after this call, and the instance receives the full
        // content scope.
        this.indicationInstance.drawIndication(drawScope);
    }

    /**
     * foldIn passes the accumulator first; foldOut reverses the argument order.
     */
    @Override
    public final Object foldIn(Object initial, Function2 operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        return operation.invoke(initial, this);
    }

    @Override
    public final Object foldOut(Object initial, Function2 operation) {
        return operation.invoke(this, initial);
    }

    @Override
    public final boolean all(Function1 predicate) {
        // The Element default applies the predicate to this single node.
        return androidx.compose.ui.Modifier.Element.DefaultImpls.all(this, predicate);
    }

    @Override
    public final Modifier then(Modifier other) {
        // The Element default chains other after this node.
        return androidx.compose.ui.Modifier.Element.DefaultImpls.then(this, other);
    }
}
