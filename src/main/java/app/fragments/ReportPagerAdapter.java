/*
 * Supplies a fixed number of row detail pages, each a new RowDetailsContentFragment that receives
 * its position in the index_key argument; the pages live in the pager fragment's child fragment
 * manager.
 */
package app.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import kotlin.jvm.internal.Intrinsics;

import rowdetails.RowDetailsContentFragment;

public final class ReportPagerAdapter extends FragmentStatePagerAdapter {
    public final int count;

    public ReportPagerAdapter(int i, RowDetailsPagerFragment rowDetailsPagerFragment) {
        super(rowDetailsPagerFragment.getChildFragmentManager());
        Intrinsics.checkNotNullParameter(rowDetailsPagerFragment, "fragment");
        this.count = i;
    }

    @Override
    public final Fragment getItem(int i) {
        RowDetailsContentFragment.Companion.getClass();
        Bundle bundle = new Bundle();
        // Page i gets index_key = i, so with a count of 3 the pages receive 0, 1 and 2.
        bundle.putInt("index_key", i);
        Fragment rowDetailsContentFragment = new RowDetailsContentFragment();
        rowDetailsContentFragment.setArguments(bundle);
        return rowDetailsContentFragment;
    }

    @Override
    public final int getCount() {
        return this.count;
    }
}
