package presentation.reportlist;

import kotlin.jvm.functions.Function0;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;

public final class ItemClickNotifier extends Lambda<Unit> implements kotlin.jvm.functions.Function1<View, Unit> {
    public final /* synthetic */ ReportSelectionAdapter this$0;

    public ItemClickNotifier(ReportSelectionAdapter reportSelectionAdapter) {
        super(1);
        this.this$0 = reportSelectionAdapter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        // The clicked view is unused. Every entry in items receives n(), and each entry must be an
        // Function0 or the cast throws.
        Iterator it = ((ArrayList) this.this$0.items).iterator();
        while (it.hasNext()) {
            ((Function0) it.next()).invoke();
        }
        return Unit.INSTANCE;
    }
}
