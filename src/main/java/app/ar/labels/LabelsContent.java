/*
 * Composable body that turns the view model's state into a list of labels and draws them. It feeds
 * the state flow through LabelPropertiesFlow along with the screen size and the view.
 * LabelsSourceBlock runs on every emitted value, and the result is collected as Compose state. The
 * current list then goes to LabelList, drawn with the view's own per-label content or, if that is
 * unset, the default from LabelsComposables.
 */
package app.ar.labels;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import app.ar.adapter.LabelViewHolder;
import maplabels.LabelsKt;

import com.prinefen.arlabels.ARLabelsView;

import java.util.List;

public final class LabelsContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final ARLabelsView<LabelViewHolder> labelsView;
    public final int screenHeight;
    public final int screenWidth;

    /**
     * The constructor takes width before height, the reverse of the field declaration order.
     */
    public LabelsContent(ARLabelsView<LabelViewHolder> aRLabelsView, int i, int i2) {
        super(2);
        this.labelsView = aRLabelsView;
        this.screenWidth = i;
        this.screenHeight = i2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        LabelsViewModel viewModel = this.labelsView.viewModel;
        // viewModel must be set on the view before this runs; otherwise the call throws
        // UninitializedPropertyAccessException.
        if (viewModel == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        MutableStateFlow state = viewModel.state;
        LabelPropertiesFlow stateFlow = new LabelPropertiesFlow(state, this.screenWidth, this.screenHeight, this.labelsView);
        LabelsSourceBlock labelsSource = new LabelsSourceBlock(this.screenWidth, this.labelsView, null);
        // onEach runs the block on each value as a side effect and passes the value on unchanged.
        Flow combinedFlow = FlowKt.onEach(stateFlow, labelsSource);
        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
        kotlin.coroutines.EmptyCoroutineContext context2 = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        // resultState starts from emptyList and then holds each list the combined flow gives.
        androidx.compose.runtime.State resultState = androidx.compose.runtime.SnapshotStateKt.collectAsState(combinedFlow, emptyList, context2, composer, 0, 0);
        List labels = (List) resultState.getValue();
        kotlin.jvm.functions.Function3 content = this.labelsView.content;
        if (content == null) {
            content = LabelsComposables.labelsContent;
        }
        LabelsKt.LabelList(labels, null, null, content, composer, 8, 6);
    }
}
