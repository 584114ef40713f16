/*
 * Combines a Paging PagingDataAdapter with an AdapterDelegatesManager. Paging owns the item list
 * and its diffing through the item callback. Each RecyclerView callback is forwarded to the
 * registered delegates, which decide the view type, holder and binding for each position.
 * Delegates get the snapshot of loaded items plus a position rather than a single item. The
 * attach, detach, recycle and failed-recycle hooks go straight to the manager, so each delegate
 * can react to its own holders.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import androidx.paging.PagingDataAdapter;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;

final public class DelegatingAdapter<T> extends PagingDataAdapter<T, RecyclerView.ViewHolder> {
    public final AdapterDelegatesManager<List<T>> delegatesManager;

    // Not usable: always fails.
    public DelegatingAdapter() {
        super(null);
        throw new NullPointerException();
    }

    @SafeVarargs
    public DelegatingAdapter(DiffUtil.ItemCallback<T> itemCallback, AdapterDelegate<List<T>>... delegates) {
        super(itemCallback);
        this.delegatesManager = new AdapterDelegatesManager<>();

        // Delegates are registered in the order they are passed, and the manager assigns their
        // view types as they are added.
        for (AdapterDelegate<List<T>> delegate: delegates) {
            this.delegatesManager.addDelegate(delegate);
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // The snapshot holds every loaded item, with nulls for placeholders, so each delegate's
        // type check must accept null entries.
        return this.delegatesManager.getItemViewType(snapshot(), position);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The returned item is unused; the call tells the paging adapter which position is being
        // accessed, so it can load pages near it.
        getItem(position);
        // A null payload list marks this as a full bind rather than a partial update.
        this.delegatesManager.onBindViewHolder(snapshot(), position, holder, null);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        getItem(position);
        this.delegatesManager.onBindViewHolder(snapshot(), position, holder, payloads);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        return this.delegatesManager.onCreateViewHolder(parent, viewType);
    }

    @Override
    public final boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        this.delegatesManager.onFailedToRecycleView(holder);
        // The manager is notified of the failure, but RecyclerView receives false from this
        // override.
        return false;
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        this.delegatesManager.onViewAttachedToWindow(holder);
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        this.delegatesManager.onViewDetachedFromWindow(holder);
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        this.delegatesManager.onViewRecycled(holder);
    }

    /** The items currently loaded (placeholders are null). */
    public final List<T> getItems() {
        return snapshot().getItems();
    }
}
