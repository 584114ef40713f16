package ui.units;

import app.units2.SortListItem;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import unitlist.SortChangeListener;

/**
 * Hands the sort confirmed in the units sort dialog to the units list view model.
 */
public final class UnitsSortSelectedListener implements SortChangeListener {
    public final UnitsListFragment fragment;

    public UnitsSortSelectedListener(UnitsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(SortListItem sort) {
        Intrinsics.checkNotNullParameter(sort, "it");
        this.fragment.getViewModel().onSortChanged(sort);
        return Unit.INSTANCE;
    }
}
