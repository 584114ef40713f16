package app.chronology;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.l0_2;

import app.adapter.DelegatingAdapter;
import app.calendar.DateItem;

import chronology.ChronologyFragment;

import kotlin.jvm.internal.Intrinsics;

import yk.f_2;

public final class ChronologyPagerAdapter extends l0_2 {
    public final DelegatingAdapter<DateItem> items;

    public ChronologyPagerAdapter(DelegatingAdapter<DateItem> delegatingAdapter, ChronologyFragment chronologyFragment) {
        super(chronologyFragment.S());
        Intrinsics.checkNotNullParameter(delegatingAdapter, "adapter");
        this.items = delegatingAdapter;
    }

    @Override
    public final int c() {
        // The page count is fixed at 700000, however many items the adapter holds.
        return 700000;
    }

    @Override
    public final Fragment k(int position) {
        DateItem dateItem = (DateItem) this.items.getItems().get(position);
        if (dateItem != null) {
            f_2 date = dateItem.date;
            if (date != null) {
                // Each page gets a new content fragment that carries only the date.
                Bundle bundle = new Bundle();
                bundle.putLong("date_string_key", date.h());
                Fragment fragment = new ChronologyContentFragment();
                fragment.setArguments(bundle);
                return fragment;
            }
        }
        // Throws when this position has no item, or its item has no date.
        throw new IllegalStateException("No item found in adapter for position " + position);
    }
}
