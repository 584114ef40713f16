/*
 * Pager adapter that turns each DateItem of a shared item list into a new
 * ChronologyContentFragment carrying that day's timestamp, hosted in the ChronologyFragment's
 * child fragment manager.
 */
package app.chronology;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.adapter.DelegatingAdapter;
import app.calendar.DateItem;

import chronology.ChronologyFragment;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;

public final class ChronologyPagerAdapter extends FragmentStatePagerAdapter {
    public final DelegatingAdapter<DateItem> items;

    public ChronologyPagerAdapter(DelegatingAdapter<DateItem> delegatingAdapter, ChronologyFragment chronologyFragment) {
        super(chronologyFragment.getChildFragmentManager());
        Intrinsics.checkNotNullParameter(delegatingAdapter, "adapter");
        this.items = delegatingAdapter;
    }

    @Override
    public final int getCount() {
        // Fixed page count; every position from 0 to 699999 is looked up in items, so that list
        // must be at least this long.
        return 700000;
    }

    @Override
    public final Fragment getItem(int position) {
        DateItem dateItem = (DateItem) this.items.getItems().get(position);
        if (dateItem != null) {
            DateTime date = dateItem.date;
            if (date != null) {
                Bundle bundle = new Bundle();
                // Stores epoch milliseconds, not a string, under this key.
                bundle.putLong("date_string_key", date.getMillis());
                Fragment fragment = new ChronologyContentFragment();
                fragment.setArguments(bundle);
                return fragment;
            }
        }
        // Reached when the slot is null or its date is null.
        throw new IllegalStateException("No item found in adapter for position " + position);
    }
}
