/*
 * Builds the per-composition part of an indication modifier. It takes the given indication, or
 * NoIndication when none was given, and asks it for an instance tied to the interaction source. It
 * then returns an IndicationNode for that instance. The node is remembered, so the same node comes
 * back across recompositions until the instance changes.
 */
package composefoundation;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

public final class IndicationComposedModifier extends Lambda implements Function3 {
    public final Indication $indication;
    public final InteractionSource $interactionSource;

    public IndicationComposedModifier(Indication indication, MutableInteractionSource interactionSource) {
        super(3);
        this.$indication = indication;
        this.$interactionSource = interactionSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj1;
        ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(modifier, "$this$composed");
        // The outer group opened here and the inner one below are closed in reverse order. Each
        // start call must keep a matching end call, or the composer's group structure breaks.
        composer.startReplaceableGroup(-353972293);
        IndicationInstance instance = (this.$indication != null ? this.$indication : NoIndication.INSTANCE).rememberUpdatedInstance(this.$interactionSource, composer);
        composer.startReplaceableGroup(1157296644);
        boolean changed = composer.changed(instance);
        Object remembered = composer.rememberedValue();
        // A new node is made when the instance differs from the previous composition or when
        // nothing has been remembered yet.
        if (changed || remembered == Composer.Companion.Empty) {
            remembered = new IndicationNode(instance);
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceableGroup();
        IndicationNode node = (IndicationNode) remembered;
        composer.endReplaceableGroup();
        return node;
    }
}
