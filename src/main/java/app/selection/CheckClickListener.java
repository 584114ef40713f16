/*
 * Toggles one selection row's checkbox on a click and keeps the shared checked array and the
 * SelectionListener in step with it. Unchecking always goes through, but checking goes through
 * only while fewer than limit rows are checked; otherwise the error string is shown as a toast.
 */
package app.selection;

import android.view.View;

import app.maps.UtilsKt;

import ru.fennenia.skif.databinding.SelectionLayoutItemBinding;

public final class CheckClickListener implements View.OnClickListener {
    public final Boolean[] checked;
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder viewHolder;
    public final SelectionListener listener;
    public final int limit;
    public final String errorString;

    public CheckClickListener(int limit, com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder viewHolder, String errorString, SelectionListener listener,
            Boolean[] checked) {
        this.checked = checked;
        this.viewHolder = viewHolder;
        this.listener = listener;
        this.limit = limit;
        this.errorString = errorString;
    }

    @Override
    public final void onClick(View v) {
        // The count comes from the shared array, not from the visible checkboxes, so rows scrolled
        // off screen still count toward the limit.
        int amountChecked = 0;
        for (Boolean b : checked) {
            if (b) {
                amountChecked++;
            }
        }
        boolean isChecked = ((SelectionLayoutItemBinding) viewHolder.getBinding()).checkbox.isChecked();
        // An already checked row is always released, whatever the count.
        if (isChecked) {
            listener.onItemDeselected(viewHolder.getBindingAdapterPosition());
            ((SelectionLayoutItemBinding) viewHolder.getBinding()).checkbox.setChecked(!isChecked);
            // The position indexes the same array the dialog built, so this keeps rebinds showing
            // the new state.
            checked[viewHolder.getBindingAdapterPosition()] = !isChecked;
        } else if (amountChecked < limit) {
            listener.onItemSelected(viewHolder.getBindingAdapterPosition());
            ((SelectionLayoutItemBinding) viewHolder.getBinding()).checkbox.setChecked(!isChecked);
            checked[viewHolder.getBindingAdapterPosition()] = !isChecked;
        } else {
            // Selection limit reached
            UtilsKt.showToast(errorString);
        }
    }
}
