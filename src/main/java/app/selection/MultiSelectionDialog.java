/*
 * Dialog that lets the user tick up to limit columns from items. It starts with the entries of
 * itemsForRequest already ticked. Clicks on rows come back through SelectionListener and change
 * selectedItems, while a Boolean array built in onCreateDialog holds what each row shows. The
 * adapter is wired from the delegate, matcher, inflater and init lambdas in this package.
 */
package app.selection;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mplus.skif_ktz.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.dialog.ClickHandler;
import app.ui.dialog.DismissClickListener;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import ru.fennenia.skif.databinding.MultiSelectionDialogBinding;
import ru.fennenia.skif.model.ColumnHolder;

public final class MultiSelectionDialog extends DialogFragment implements SelectionListener {
    public static final int NONE;

    public MultiSelectionDialogBinding binding;
    /**
     * Every row the dialog lists, in display order; the adapter positions index into this list.
     */
    public final List<ColumnHolder> items;
    /**
     * Columns already chosen; they decide which rows start ticked and seed selectedItems.
     */
    public final List<ColumnHolder> itemsForRequest;
    /**
     * Largest number of rows that may be ticked at once; CheckClickListener enforces it.
     */
    public final int limit;
    public final String errorString;
    public final String title;
    public final kotlin.jvm.functions.Function1<List<ColumnHolder>, Unit> onConfirm;

    /*----------------------------------------------------------------------------------------------
    Отслеживание элементов
    ----------------------------------------------------------------------------------------------*/

    public final ArrayList selectedItems;

    static {
        NONE = 0;
    }

    /** The fragment manager's restore after the activity is recreated; see onCreate. */
    public MultiSelectionDialog() {
        // Uses empty lists, a limit of 0, empty strings and a null callback, which is why onCreate
        // closes such a copy.
        this(new ArrayList<>(), new ArrayList<>(), 0, "", "", null);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A copy restored after a recreation has neither the columns nor the callback, which only
        // the constructor gives: it closes, and the table's menu opens the dialog again.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    public MultiSelectionDialog(List<ColumnHolder> items, List<ColumnHolder> itemsForRequest, int limit,
            String errorString, String title, kotlin.jvm.functions.Function1<? super List<ColumnHolder>, Unit> onConfirm) {
        super();
        this.items = items;
        this.itemsForRequest = itemsForRequest;
        this.limit = limit;
        this.errorString = errorString;
        this.title = title;
        this.onConfirm = (kotlin.jvm.functions.Function1<List<ColumnHolder>, Unit>) (kotlin.jvm.functions.Function1) onConfirm;
        // Made as a new list, so adding or removing selections does not touch the caller's
        // itemsForRequest.
        this.selectedItems = (ArrayList) CollectionsKt.toMutableList(CollectionsKt.toList(itemsForRequest));
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        binding = MultiSelectionDialogBinding.inflate(getLayoutInflater());
        int size = items.size();
        // One flag per row, found by list equality. Example: items [A, B, C] with itemsForRequest
        // [B] gives [false, true, false].
        Boolean[] checkedArray = new Boolean[size];
        for (int i = 0; i < size; i++) {
            checkedArray[i] = itemsForRequest.contains(items.get(i));
        }
        com.hannesdorfmann.adapterdelegates4.AdapterDelegate[] delegate = new com.hannesdorfmann.adapterdelegates4.AdapterDelegate[1];
        // The adapter has a single delegate: ColumnHolder rows, inflated from the selection item
        // layout and bound through SelectionDelegateInit with the shared array.
        delegate[0] = new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(
                SelectionLayoutInflater.INSTANCE,
                new ColumnHolderMatcher(),
                new SelectionDelegateInit(limit, errorString, this, checkedArray),
                SelectionHolderCreator.INSTANCE);
        com.hannesdorfmann.adapterdelegates4.AbsDelegationAdapter adapter = new com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter<>(delegate);
        RecyclerView selectionRecycler = binding.selectionRecycler;
        selectionRecycler.setAdapter(adapter);
        selectionRecycler.setLayoutManager(new LinearLayoutManager(selectionRecycler.getContext()));
        // The items are set after the adapter and layout manager are attached.
        adapter.setItems(items);
        Context context = getContext();
        return new AlertDialog.Builder(context)
                .setView(binding.getRoot())
                .setTitle(title)
                .setPositiveButton(getString(R.string.select), new ClickHandler(3, this))
                .setNegativeButton(getString(R.string.cancel), new DismissClickListener(3))
                .create();
    }

    @Override
    public final void onItemSelected(int index) {
        // Appends the row's column, so the list keeps the initial selection first and then the
        // click order.
        selectedItems.add(items.get(index));
    }

    @Override
    public final void onItemDeselected(int index) {
        // Removes the first equal entry, which also drops a preselected column.
        selectedItems.remove(items.get(index));
    }
}
