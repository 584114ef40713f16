package presentation.reportlist;

import ah.a_2;

import android.view.View;

import bh.k_2;
import bh.l_2;

import java.util.ArrayList;
import java.util.Iterator;

import og.q_2;

public final class ItemClickNotifier extends l_2 implements ah.l_2<View, q_2> {
    public final /* synthetic */ ReportSelectionAdapter this$0;

    public ItemClickNotifier(ReportSelectionAdapter reportSelectionAdapter) {
        super(1);
        this.this$0 = reportSelectionAdapter;
    }

    @Override // ah.l_2
    public final q_2 invoke(View view) {
        k_2.f(view, "it");
        // The clicked view is unused. Every entry in items receives n(), and each entry must be an
        // a_2 or the cast throws.
        Iterator it = ((ArrayList) this.this$0.items).iterator();
        while (it.hasNext()) {
            ((a_2) it.next()).n();
        }
        return q_2.a;
    }
}
