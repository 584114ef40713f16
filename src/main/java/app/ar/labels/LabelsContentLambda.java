/*
 * Default per-label content. It draws the LabelProperties with LabelsKt.Label, but skips when the
 * properties are unchanged and the composer allows skipping.
 */
package app.ar.labels;

import kotlin.jvm.functions.Function3;

import maplabels.LabelsKt;

public final class LabelsContentLambda extends kotlin.jvm.internal.Lambda implements Function3 {
    public static final LabelsContentLambda INSTANCE = new LabelsContentLambda();

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((LabelProperties) obj, (androidx.compose.runtime.Composer) obj2, ((Number) obj3).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public LabelsContentLambda() {
        super(3);
    }

    public final void invoke(LabelProperties it, androidx.compose.runtime.Composer composer, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        if ((i & 14) == 0) {
            i |= composer.changed(it) ? 4 : 2;
        }
        if ((i & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Only the bits for the first parameter, masked by 14, are forwarded, since the
            // properties are the one argument passed on to Label.
            LabelsKt.Label(it, composer, i & 14);
        }
    }
}
