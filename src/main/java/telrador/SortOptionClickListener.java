/*
 * Writes the dialog's new sortState and selectedPosition, then asks the adapter to rebind the rows
 * whose look has changed. SortOptionBinder redraws those rows from the new values.
 */
package telrador;

import android.view.View;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import app.units2.SortField;
import app.units2.SortListItem;

import ru.fennenia.skif.databinding.ItemTelraDorLayoutBinding;

/**
 * Selects the clicked sort field; clicking the selected field again flips the order.
 */
public final class SortOptionClickListener extends Lambda implements Function1 {
    public final TelraDorDialogFragment dialog;
    public final AdapterDelegateViewBindingViewHolder<SortField, ItemTelraDorLayoutBinding> holder;

    @Override
    public final Unit invoke(Object p1) {
        Intrinsics.checkNotNullParameter((View) p1, "it");
        TelraDorDialogFragment telraDorDialogFragment = dialog;
        SortField item = holder.getItem();
        SortListItem current = dialog.sortState;
        SortField currentField = current.sortState;
        SortListItem id;
        // Clicking the same field keeps it and flips the order, so descending true becomes false.
        // A different field always starts descending.
        if (item == currentField) {
            boolean descending = !current.descending;
            Intrinsics.checkNotNullParameter(currentField, "sortState");
            id = new SortListItem(currentField, descending);
        } else {
            id = new SortListItem(holder.getItem(), true);
        }
        telraDorDialogFragment.sortState = id;

        // The adapter is null once the dialog's view is destroyed. Notifications are then skipped,
        // but sortState is still replaced.
        ListDelegationAdapter<List<SortField>> delegationAdapter = dialog.adapter;
        if (delegationAdapter != null) {
            // Rebinds the previously selected row: it loses its highlight and arrow, or shows the
            // flipped arrow if the same row was clicked.
            delegationAdapter.notifyItemRangeChanged(dialog.selectedPosition, 1, null);
        }
        // With the selection at 2, a click on row 5 notifies row 2, sets selectedPosition to 5 and
        // notifies row 5. A second click on row 2 notifies only row 2.
        if (dialog.selectedPosition != holder.getAdapterPosition()) {
            dialog.selectedPosition = holder.getAdapterPosition();
            ListDelegationAdapter<List<SortField>> delegationAdapter2 = dialog.adapter;
            if (delegationAdapter2 != null) {
                delegationAdapter2.notifyItemRangeChanged(dialog.selectedPosition, 1, null);
            }
        }
        return Unit.INSTANCE;
    }

    public SortOptionClickListener(AdapterDelegateViewBindingViewHolder holder, TelraDorDialogFragment dialog) {
        super(1);
        this.dialog = dialog;
        this.holder = holder;
    }
}
