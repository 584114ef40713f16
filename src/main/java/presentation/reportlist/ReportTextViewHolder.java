package presentation.reportlist;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;
import com.mplus.skif_ktz.R;

/**
 * View holder of a report table's row header (the row number) or cell: one text
 * (item_report_table_row_header).
 */
public final class ReportTextViewHolder extends AbstractViewHolder {
    @NonNull
    public final TextView text;

    public ReportTextViewHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report_table_row_header, parent, false));
        this.text = (TextView) itemView;
    }
}
