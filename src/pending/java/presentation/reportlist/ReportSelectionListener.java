package presentation.reportlist;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.recyclerview.widget.RecyclerView;

import app.chronology.holders.ReportViewHolder;
import app.ui.sheet.TableColumnClickListener;
import app.ui.sheet.TableRowSelectListener;
import app.ui.sheet.TableRowSelectWrapper;

import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;

import kotlin.Unit;

import com.evrencoskun.tableview.listener.ITableViewListener;

public final class ReportSelectionListener implements ITableViewListener {
    public final ReportSelectionAdapter adapter;
    public final Function1<Integer, Unit> onIndexChanged;
    public final Function2<ReportViewHolder, Integer, Unit> onItemChanged;
    public final Function2<Integer, Integer, Unit> onRangeChanged;

    /**
     * The names differ from the parameter types: the row wrapper becomes onRangeChanged, the row
     * listener becomes onIndexChanged and the column listener becomes onItemChanged.
     */
    public ReportSelectionListener(ReportSelectionAdapter reportSelectionAdapter, TableRowSelectWrapper tableRowSelectWrapper, TableRowSelectListener tableRowSelectListener, TableColumnClickListener tableColumnClickListener) {
        this.adapter = reportSelectionAdapter;
        this.onRangeChanged = tableRowSelectWrapper;
        this.onIndexChanged = tableRowSelectListener;
        this.onItemChanged = tableColumnClickListener;
    }

    @Override // com.evrencoskun.tableview.listener.ITableViewListener
    public final void a(AbstractViewHolder holder, int i, int i2) {
        // The arguments are passed in reverse order, i2 first and then i.
        this.onRangeChanged.invoke(Integer.valueOf(i2), Integer.valueOf(i));
    }

    @Override // com.evrencoskun.tableview.listener.ITableViewListener
    public final void b(AbstractViewHolder holder) {
        // Both b and f clear the adapter's whole selection, whichever holder is given.
        this.adapter.clearSelection();
    }

    @Override // com.evrencoskun.tableview.listener.ITableViewListener
    public final void c(RecyclerView.c0_2 viewHolder) {
    }

    @Override // com.evrencoskun.tableview.listener.ITableViewListener
    public final void d(RecyclerView.c0_2 viewHolder) {
    }

    @Override // com.evrencoskun.tableview.listener.ITableViewListener
    public final void e(AbstractViewHolder holder, int i) {
        // The holder must be a ReportViewHolder, or the cast throws ClassCastException.
        this.onItemChanged.invoke((ReportViewHolder) holder, Integer.valueOf(i));
    }

    @Override // com.evrencoskun.tableview.listener.ITableViewListener
    public final void f(AbstractViewHolder holder) {
        this.adapter.clearSelection();
    }

    @Override // com.evrencoskun.tableview.listener.ITableViewListener
    public final void g(AbstractViewHolder holder) {
    }

    @Override // com.evrencoskun.tableview.listener.ITableViewListener
    public final void h(AbstractViewHolder holder, int i) {
        this.onIndexChanged.invoke(Integer.valueOf(i));
    }

    @Override // com.evrencoskun.tableview.listener.ITableViewListener
    public final void i(RecyclerView.c0_2 viewHolder) {
    }
}
