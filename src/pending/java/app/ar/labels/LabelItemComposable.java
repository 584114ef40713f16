package app.ar.labels;

import ah.q_2;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.compose.ui.platform.z_2;

import app.ar.adapter.LabelAdapter;
import app.ar.adapter.LabelViewHolder;

import com.prinefen.arlabels.ARLabelsView;

/**
 * Draws one label by hosting the adapter's view holder and binding the given properties into it.
 */
public final class LabelItemComposable extends bh.l_2 implements q_2 {
    public final LabelAdapter<LabelViewHolder> adapter;
    public final ARLabelsView<LabelViewHolder> labelsView;

    public LabelItemComposable(LabelAdapter<LabelViewHolder> labelAdapter, ARLabelsView<LabelViewHolder> aRLabelsView) {
        super(3);
        this.adapter = labelAdapter;
        this.labelsView = aRLabelsView;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((LabelProperties) obj, (y0.f_2) obj2, ((Number) obj3).intValue());
        return og.q_2.a;
    }

    public final void invoke(LabelProperties properties, y0.f_2 composer, int i) {
        bh.k_2.f(properties, "properties");
        // Example: i = 0 and composer.C returning false give i = 2. Then 2 & 91 is 2, not 18, so
        // the label is drawn.
        if ((i & 14) == 0) {
            i |= composer.C(properties) ? 4 : 2;
        }
        if ((i & 91) == 18 && composer.o()) {
            composer.t();
            return;
        }
        LabelAdapter<LabelViewHolder> adapter = this.adapter;
        int requestCode = ARLabelsView.requestCode;
        composer.e(-29649382);
        Object contextValue = composer.v(z_2.b_5);
        Context context = (Context) contextValue;
        composer.e(-492369756);
        Object cached = composer.f();
        Object empty = y0.f_2.a_2.a;
        // A holder is created only when composer.f() returns the empty marker; otherwise the
        // returned object is used as the holder.
        if (cached == empty) {
            LayoutInflater layoutInflaterFrom = LayoutInflater.from(context);
            bh.k_2.e(layoutInflaterFrom, "from(context)");
            cached = adapter.createViewHolder(layoutInflaterFrom);
            composer.y(cached);
        }
        composer.A();
        LabelViewHolder holder = (LabelViewHolder) cached;
        // HolderViewFactory supplies the holder's view, and LabelClickAction binds the properties
        // into that same holder.
        v2.b_2.a(new HolderViewFactory(holder), null, new LabelClickAction(adapter, holder, properties), composer, 0, 2);
        composer.A();
    }
}
