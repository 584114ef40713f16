package presentation.reportlist;

import ah.l_2;
import ah.p_2;

import androidx.recyclerview.widget.RecyclerView;

import app.chronology.holders.ReportViewHolder;
import app.ui.sheet.TableColumnClickListener;
import app.ui.sheet.TableRowSelectListener;
import app.ui.sheet.TableRowSelectWrapper;

import n7.b_2;

import og.q_2;

import p7.a_2;

public final class ReportSelectionListener implements a_2 {
    public final ReportSelectionAdapter adapter;
    public final l_2<Integer, q_2> onIndexChanged;
    public final p_2<ReportViewHolder, Integer, q_2> onItemChanged;
    public final p_2<Integer, Integer, q_2> onRangeChanged;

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

    @Override // p7.a_2
    public final void a(b_2 holder, int i, int i2) {
        // The arguments are passed in reverse order, i2 first and then i.
        this.onRangeChanged.invoke(Integer.valueOf(i2), Integer.valueOf(i));
    }

    @Override // p7.a_2
    public final void b(b_2 holder) {
        // Both b and f clear the adapter's whole selection, whichever holder is given.
        this.adapter.clearSelection();
    }

    @Override // p7.a_2
    public final void c(RecyclerView.c0_2 viewHolder) {
    }

    @Override // p7.a_2
    public final void d(RecyclerView.c0_2 viewHolder) {
    }

    @Override // p7.a_2
    public final void e(b_2 holder, int i) {
        // The holder must be a ReportViewHolder, or the cast throws ClassCastException.
        this.onItemChanged.invoke((ReportViewHolder) holder, Integer.valueOf(i));
    }

    @Override // p7.a_2
    public final void f(b_2 holder) {
        this.adapter.clearSelection();
    }

    @Override // p7.a_2
    public final void g(b_2 holder) {
    }

    @Override // p7.a_2
    public final void h(b_2 holder, int i) {
        this.onIndexChanged.invoke(Integer.valueOf(i));
    }

    @Override // p7.a_2
    public final void i(RecyclerView.c0_2 viewHolder) {
    }
}
