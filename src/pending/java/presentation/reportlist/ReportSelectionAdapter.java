package presentation.reportlist;

import app.chronology.report.Cell;
import app.chronology.report.ColumnHeader;
import app.chronology.report.RowHeader;

import java.util.ArrayList;

import l7.a_2;

import m7.b_2;

import o7.d_2;

public final class ReportSelectionAdapter extends a_2<ColumnHeader, RowHeader, Cell> {
    public final ArrayList items;

    @Override // l7.a_2
    public final int a(int i) {
        return i;
    }

    @Override // l7.a_2
    public final int b(int i) {
        return i;
    }

    @Override // l7.a_2
    public final void c() {
    }

    public ReportSelectionAdapter() {
        new ArrayList();
        this.items = new ArrayList();
    }

    /**
     * The old indices a and b are still read by the unselect calls below.
     */
    public final void clearSelection() {
        d_2 selectionHandler = j.getSelectionHandler();
        selectionHandler.c(selectionHandler.a, false);
        b_2 headerView = selectionHandler.e;
        n7.b_2.a_2 unselected = n7.b_2.a_2.UNSELECTED;
        selectionHandler.a(headerView, unselected, selectionHandler.c.getUnSelectedColor());
        selectionHandler.h();
        selectionHandler.b(selectionHandler.b, false);
        selectionHandler.a(selectionHandler.f, unselected, selectionHandler.c.getUnSelectedColor());
        // Both indices are reset to -1 only after the unselect calls, because those calls use the
        // old values.
        j.getSelectionHandler().b = -1;
        j.getSelectionHandler().a = -1;
    }
}
