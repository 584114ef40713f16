/*
 * Holds the default per-label content, wrapping LabelsContentLambda, that LabelsContent falls back
 * to when the view supplies none.
 */
package app.ar.labels;

public class LabelsComposables {
    public static kotlin.jvm.functions.Function3 labelsContent;

    static {
        labelsContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-545582536, false, LabelsContentLambda.INSTANCE);
    }
}
