/*
 * Holds one unit row's views together with the position lookup and click listener that a click
 * needs. The constructor installs a UnitCheckClickListener over this holder on the whole row
 * through setOnDebouncedClickListener with 500L, so that handler can reach unitLookup and
 * onItemClickListener. Binding data to the row is done by CheckedUnitAdapter, not here.
 */
package app.command.list;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.maps.UtilsKt;

import ru.fennenia.skif.databinding.ItemCommandUnitBinding;
import ru.fennenia.skif.model.CheckedUnit;

public final class CheckedUnitViewHolder extends RecyclerView.ViewHolder {

    public final ItemCommandUnitBinding binding;

    /**
     * Typed as a function from position to item so the item is resolved when the row is clicked.
     */
    public final kotlin.jvm.functions.Function1<Integer, CheckedUnit> unitLookup;

    public final CheckedUnitClickListener onItemClickListener;

    public CheckedUnitViewHolder(
        ItemCommandUnitBinding binding,
        CheckedUnitLookup itemLookup,
        CheckedUnitClickListener onItemClickListener
    ) {
        super(binding.rootView);
        Intrinsics.checkNotNullParameter(onItemClickListener, "onItemClickListener");
        this.binding = binding;
        this.unitLookup = itemLookup;
        this.onItemClickListener = onItemClickListener;
        ConstraintLayout root = this.binding.rootView;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        UtilsKt.setOnDebouncedClickListener(root, 500L, new UnitCheckClickListener(this));
    }

}
