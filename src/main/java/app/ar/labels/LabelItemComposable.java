/*
 * Composable that shows one label as a classic Android view. It keeps one view holder per
 * composition slot, created by the adapter from the current context. It hands AndroidView a
 * factory that returns the holder's itemView and an update step that binds the current
 * LabelProperties into that same holder.
 */
package app.ar.labels;

import kotlin.jvm.functions.Function3;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.ar.adapter.LabelAdapter;
import app.ar.adapter.LabelViewHolder;

import com.prinefen.arlabels.ARLabelsView;

public final class LabelItemComposable extends kotlin.jvm.internal.Lambda implements Function3 {
    public final LabelAdapter<LabelViewHolder> adapter;
    public final ARLabelsView<LabelViewHolder> labelsView;

    public LabelItemComposable(LabelAdapter<LabelViewHolder> labelAdapter, ARLabelsView<LabelViewHolder> aRLabelsView) {
        super(3);
        this.adapter = labelAdapter;
        this.labelsView = aRLabelsView;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((LabelProperties) obj, (androidx.compose.runtime.Composer) obj2, ((Number) obj3).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(LabelProperties properties, androidx.compose.runtime.Composer composer, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(properties, "properties");
        // If the caller supplied no change information for properties, the composer is asked: 4
        // marks the properties as changed and 2 as unchanged.
        if ((i & 14) == 0) {
            i |= composer.changed(properties) ? 4 : 2;
        }
        // The whole body is skipped only when these bits show the properties unchanged and the
        // composer allows skipping. This return comes before any group is opened, so no end call
        // is owed.
        if ((i & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        LabelAdapter<LabelViewHolder> adapter = this.adapter;
        int requestCode = ARLabelsView.requestCode;
        composer.startReplaceableGroup(-29649382);
        Object contextValue = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Context context = (Context) contextValue;
        composer.startReplaceableGroup(-492369756);
        // rememberedValue returns the empty marker only on the first composition of this slot, so
        // the holder is created once and reused on later recompositions.
        Object cached = composer.rememberedValue();
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        if (cached == empty) {
            LayoutInflater layoutInflaterFrom = LayoutInflater.from(context);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layoutInflaterFrom, "from(context)");
            cached = adapter.createViewHolder(layoutInflaterFrom);
            composer.updateRememberedValue(cached);
        }
        composer.endReplaceableGroup();
        LabelViewHolder holder = (LabelViewHolder) cached;
        androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView(new HolderViewFactory(holder), null, new LabelClickAction(adapter, holder, properties), composer, 0, 2);
        // Closes the group opened before the context was read; the two start/end pairs must stay
        // nested in this order.
        composer.endReplaceableGroup();
    }
}
