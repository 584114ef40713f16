package composefoundation;

import draw.DrawModifier;

import functions.Function2;

import lang.Intrinsics;

import modifier.Modifier;
import modifier.Modifiers$Predicate;

import node.ContentDrawScope;

import support.StringBuilders;
import support.Strings;

/**
 * Draw modifier that hands all drawing to its indication instance. Whether the content is drawn
 * depends on drawIndication.
 */
public final class IndicationNode implements DrawModifier {
    public final IndicationInstance indicationInstance;

    public IndicationNode(IndicationInstance indicationInstance) {
        Intrinsics.checkNotNullParameter(indicationInstance, "indicationInstance");
        this.indicationInstance = indicationInstance;
    }

    @Override
    public final void draw(ContentDrawScope drawScope) {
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
    public final boolean all(Modifiers$Predicate predicate) {
        return Strings.all(this, predicate);
    }

    @Override
    public final Modifier then(Modifier other) {
        return StringBuilders.then(this, other);
    }
}
