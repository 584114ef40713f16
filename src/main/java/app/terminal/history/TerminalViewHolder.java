/*
 * Row holder for the terminal history list; it keeps the inflated item binding so the adapter can
 * fill its views directly.
 */
package app.terminal.history;

import androidx.recyclerview.widget.RecyclerView;

import ru.fennenia.skif.databinding.ItemTerminalHistoryBinding;

public final class TerminalViewHolder extends RecyclerView.ViewHolder {
    public final ItemTerminalHistoryBinding binding;

    public TerminalViewHolder(ItemTerminalHistoryBinding itemTerminalHistoryBinding) {
        super(itemTerminalHistoryBinding.getRoot());
        this.binding = itemTerminalHistoryBinding;
    }
}
