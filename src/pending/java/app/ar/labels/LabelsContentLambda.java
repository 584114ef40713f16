package app.ar.labels;

import ah.q_2;

import maplabels.LabelsKt;

/**
 * Default per-label content, drawn with LabelsKt.Label; INSTANCE is shared.
 */
public final class LabelsContentLambda extends bh.l_2 implements q_2 {
    public static final LabelsContentLambda INSTANCE = new LabelsContentLambda();

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((LabelProperties) obj, (y0.f_2) obj2, ((Number) obj3).intValue());
        return og.q_2.a;
    }

    public LabelsContentLambda() {
        super(3);
    }

    public final void invoke(LabelProperties it, y0.f_2 composer, int i) {
        bh.k_2.f(it, "it");
        if ((i & 14) == 0) {
            i |= composer.C(it) ? 4 : 2;
        }
        if ((i & 91) == 18 && composer.o()) {
            composer.t();
        } else {
            // Only i & 14 is passed on; the other bits are dropped.
            LabelsKt.Label(it, composer, i & 14);
        }
    }
}
