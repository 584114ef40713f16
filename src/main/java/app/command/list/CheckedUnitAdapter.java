/*
 * Pages CheckedUnit items into a RecyclerView list of units, each row showing the unit's icon,
 * name, terminal type and a check mark. The diff callback drives PagingDataAdapter's diffing.
 * onCreateViewHolder inflates a row and gives the holder a CheckedUnitLookup over this adapter
 * plus the listener, so a click resolves its item by position when it happens rather than
 * capturing it at bind time. onBindViewHolder fills the row from getItem and skips null items,
 * which paging yields for placeholders.
 */
package app.command.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import iconify.UnitIconsKt;

import androidx.paging.PagingDataAdapter;

import ru.fennenia.skif.databinding.ItemCommandUnitBinding;
import ru.fennenia.skif.model.CheckedUnit;
import ru.fennenia.skif.model.ComplexField;

public final class CheckedUnitAdapter extends PagingDataAdapter<CheckedUnit, RecyclerView.ViewHolder> {

    public final CheckedUnitClickListener onItemClickListener;

    public CheckedUnitAdapter(
        Context context,
        CheckedUnitDiffCallback diffCallback,
        CheckedUnitClickListener onItemClickListener
    ) {
        super(diffCallback);
        Intrinsics.checkNotNullParameter(diffCallback, "diffCallback");
        Intrinsics.checkNotNullParameter(onItemClickListener, "onItemClickListener");
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemCommandUnitBinding binding = ItemCommandUnitBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …rent, false\n            )");
        return new CheckedUnitViewHolder(binding, new CheckedUnitLookup(this), this.onItemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int position) {
        CheckedUnitViewHolder holder = (CheckedUnitViewHolder) baseHolder;
        // Reads the holder's current binding position instead of the position argument; getItem
        // may also make paging load pages near this position.
        CheckedUnit unit = (CheckedUnit) this.getItem(holder.getBindingAdapterPosition());
        if (unit != null) {
            ItemCommandUnitBinding binding = holder.binding;

            UnitIconsKt.loadUnitIcon(unit.getUnit(), holder.binding.icon);

            View checkMark = binding.checkMark;
            Intrinsics.checkNotNullExpressionValue(checkMark, "checkMark");
            // 0 and 8 are View.VISIBLE and View.GONE, so an unchecked row's check mark takes no
            // space.
            checkMark.setVisibility(unit.getChecked() ? 0 : 8);

            binding.title.setText(unit.getUnit().getName());

            TextView subtitleView = binding.subtitle;
            ComplexField terminalType = unit.getUnit().getTerminalType();
            // A unit with no terminal type gets null text, which clears any subtitle left on the
            // recycled row by its earlier item.
            subtitleView.setText(terminalType != null ? terminalType.getValue() : null);

            // The icon background's outline color is a color resource chosen from the unit and set
            // on every bind.
            holder.binding.iconBg.setStrokeColorResource(
               UnitIconsKt.getDatepointColor(unit.getUnit())
            );
        }
    }
}
