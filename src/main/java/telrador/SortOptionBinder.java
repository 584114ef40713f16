/*
 * Bind step for a sort list row, run by the adapter delegate whenever the row is bound. It reads
 * the holder's SortField and the dialog's current sortState, then sets the title, the selected
 * flag and the arrow. Selection is a reference comparison with dialog.sortState.sortState, so a
 * click listener only needs to replace sortState and notify the affected rows for them to repaint.
 */
package telrador;

import androidx.core.widget.TextViewCompat;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.mplus.skif_ktz.R;

import androidx.core.content.ContextCompat;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.units2.SortField;

import java.util.List;

import ru.fennenia.skif.databinding.ItemTelraDorLayoutBinding;

/**
 * Shows the field title, its selection and the order arrow of the selected field.
 */
public final class SortOptionBinder extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<SortField, ItemTelraDorLayoutBinding> holder;
    public final TelraDorDialogFragment dialog;

    @Override
    public final Unit invoke(Object p1) {
        Integer num;

        // The argument is the payload list and is only null-checked, so every bind redraws the
        // whole row.
        Intrinsics.checkNotNullParameter((List) p1, "it");
        holder.getBinding().root.setText(holder.getContext().getString(((SortField) holder.getItem()).getTitle()));
        ((ItemTelraDorLayoutBinding) holder.getBinding()).root.setSelected(dialog.sortState.sortState == holder.getItem());

        if (dialog.sortState.sortState == holder.getItem()) {
            boolean z = dialog.sortState.descending;
            if (z) {
                // Descending shows the downward arrow and ascending the upward one; rows that are
                // not selected get no arrow.
                num = Integer.valueOf(R.drawable.ic_baseline_arrow_downward_24);
            } else {
                if (z) {
                    throw new NoWhenBranchMatchedException();
                }
                num = Integer.valueOf(R.drawable.ic_baseline_arrow_upward_24);
            }
        } else {
            num = null;
        }
        // The arrow goes in the end slot. Passing null clears an arrow left over when a recycled
        // row was previously the selected one.
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(holder.getBinding().root, null, null, num == null ? null : ContextCompat.getDrawable(holder.getContext(), num), null);
        return Unit.INSTANCE;
    }

    public SortOptionBinder(AdapterDelegateViewBindingViewHolder<SortField, ItemTelraDorLayoutBinding> holder, TelraDorDialogFragment dialog) {
        super(1);
        this.holder = holder;
        this.dialog = dialog;
    }
}
