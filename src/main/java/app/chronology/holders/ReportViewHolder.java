package app.chronology.holders;

import androidx.annotation.NonNull;

import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;

import ru.fennenia.skif.databinding.ItemReportTableColumnHeaderBinding;

/**
 * View holder of a report table's column header (item_report_table_column_header): the header
 * text and its arrow. Column header clicks hand this holder to the table listener.
 */
public final class ReportViewHolder extends AbstractViewHolder {
    @NonNull
    public final ItemReportTableColumnHeaderBinding binding;

    public ReportViewHolder(@NonNull ItemReportTableColumnHeaderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
