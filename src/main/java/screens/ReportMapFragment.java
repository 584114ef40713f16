package screens;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.github.terrakok.cicerone.androidx.Creator;

import app.ui.slider.TableSliderContainerFragment;

/**
 * Screen creator for a report table row shown on the map: builds the slider container opened at
 * the absolute row number (TableSliderContainerFragment reads it back under "arg_row_index").
 */
public final class ReportMapFragment implements Creator<FragmentFactory, Fragment> {
    public final int rowNumber;

    public ReportMapFragment(int rowNumber) {
        this.rowNumber = rowNumber;
    }

    @Override
    public Fragment create(FragmentFactory fragmentFactory) {
        Bundle bundle = new Bundle();
        // Same key as TableSliderContainerFragment.ARG_ROW_INDEX.
        bundle.putInt("arg_row_index", rowNumber);
        Fragment fragment = new TableSliderContainerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
