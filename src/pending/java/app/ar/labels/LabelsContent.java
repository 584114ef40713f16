package app.ar.labels;

import ak.s1_2;
import ak.v0_2;

import app.ar.adapter.LabelViewHolder;
import maplabels.LabelsKt;

import com.prinefen.arlabels.ARLabelsView;

import java.util.List;

import y0.j1_2;
import y0.s0_2;
import y0.t2_2;
import y0.u2_2;

/**
 * Collects labels for the given screen width and height and draws them with LabelList.
 */
public final class LabelsContent extends bh.l_2 implements ah.p_2 {
    public final ARLabelsView<LabelViewHolder> labelsView;
    public final int screenHeight;
    public final int screenWidth;

    public LabelsContent(ARLabelsView<LabelViewHolder> aRLabelsView, int i, int i2) {
        super(2);
        this.labelsView = aRLabelsView;
        this.screenWidth = i;
        this.screenHeight = i2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((y0.f_2) obj, ((Number) obj2).intValue());
        return og.q_2.a;
    }

    public final void invoke(y0.f_2 composer, int i) {
        if ((i & 11) == 2 && composer.o()) {
            composer.t();
            return;
        }
        LabelsViewModel viewModel = this.labelsView.viewModel;
        // viewModel must be assigned before this runs; if it is null, this ends in an exception.
        if (viewModel == null) {
            bh.k_2.m("viewModel");
            throw null;
        }
        s1_2 state = viewModel.state;
        LabelPropertiesFlow stateFlow = new LabelPropertiesFlow(state, this.screenWidth, this.screenHeight, this.labelsView);
        LabelsSourceBlock labelsSource = new LabelsSourceBlock(this.screenWidth, this.labelsView, null);
        // Labels come from the source block and the state flow combined.
        v0_2 combinedFlow = new v0_2(labelsSource, stateFlow);
        pg.z_2 emptyList = pg.z_2.a;
        composer.e(-606625098);
        sg.g_2 context2 = sg.g_2.a;
        u2_2 effectBlock = new u2_2(context2, combinedFlow, null);
        composer.e(-1703169085);
        composer.e(-492369756);
        Object cached = composer.f();
        Object empty = y0.f_2.a_2.a;
        if (cached == empty) {
            // resultState starts from emptyList when it is first created.
            cached = bd.d_2.j0(emptyList);
            composer.y(cached);
        }
        composer.A();
        j1_2 resultState = (j1_2) cached;
        s0_2.d(combinedFlow, context2, new t2_2(effectBlock, resultState, null), composer);
        composer.A();
        composer.A();
        List labels = (List) resultState.getValue();
        f1.a_2 content = this.labelsView.content;
        // When no custom content is set, the shared default in LabelsComposables is used.
        if (content == null) {
            content = LabelsComposables.labelsContent;
        }
        LabelsKt.LabelList(labels, null, null, content, composer, 8, 6);
    }
}
