package app.ar.labels;

/**
 * Default label content; LabelsContent uses it when ARLabelsView.content is null.
 */
public class LabelsComposables {
    public static f1.a_2 labelsContent;

    static {
        labelsContent = bd.d_2.P(-545582536, LabelsContentLambda.INSTANCE, false);
    }
}
