package app.adapter;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import q4.f2_2;

import zd.c_2;
import zd.d_2;

/**
 * Every adapter callback is forwarded to delegatesManager together with the current list, so item
 * handling lives in the registered delegates.
 */
final public class DelegatingAdapter<T> extends f2_2<T, RecyclerView.ViewHolder> {
    public final d_2<List<T>> delegatesManager;

    // Not usable: always fails.
    public DelegatingAdapter() {
        super(null);
        throw new NullPointerException();
    }

    @SafeVarargs
    public DelegatingAdapter(DiffUtil.ItemCallback<T> itemCallback, c_2<List<T>>... delegates) {
        super(itemCallback);
        this.delegatesManager = new d_2<>();

        // Delegates are added in argument order. An empty array leaves the manager with no
        // delegates.
        for (c_2<List<T>> delegate: delegates) {
            this.delegatesManager.a(delegate);
        }
    }

    @Override
    public final int getItemViewType(int position) {
        return this.delegatesManager.c(position, B().g);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        y(position);
        // Full bind with no payloads, which are passed as null.
        this.delegatesManager.d(B().g, position, holder, null);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        y(position);
        this.delegatesManager.d(B().g, position, holder, payloads);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        return this.delegatesManager.e(parent, viewType);
    }

    @Override
    public final boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        this.delegatesManager.f(holder);
        // Returning false tells RecyclerView not to reuse this holder after the failure.
        return false;
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        this.delegatesManager.g(holder);
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        this.delegatesManager.h(holder);
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        this.delegatesManager.i(holder);
    }
}
