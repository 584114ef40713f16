/*
 * Supplies the body of a disposable effect. Given the effect scope, it returns a
 * FocusInteractionDisposeResult built from the captured focused-interaction state and interaction
 * source. Each run of the effect creates a fresh result holding the same two captured references.
 */
package composefoundation;

import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.interaction.FocusInteraction;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

public final class FocusedInteractionDisposable extends Lambda implements Function1 {
    public final MutableState<FocusInteraction> $focusedInteraction;
    public final MutableInteractionSource $interactionSource;

    public FocusedInteractionDisposable(MutableState<FocusInteraction> focusedInteraction, MutableInteractionSource interactionSource) {
        super(1);
        this.$focusedInteraction = focusedInteraction;
        this.$interactionSource = interactionSource;
    }

    @Override
    public final Object invoke(Object obj) {
        // The scope argument is only null-checked; nothing from it is used.
        Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
        return new FocusInteractionDisposeResult(this.$focusedInteraction, this.$interactionSource);
    }
}
