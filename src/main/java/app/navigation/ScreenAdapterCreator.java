/*
 * Builds a new fragment for one screen on each create call, chosen by the type number fixed at
 * construction. The FragmentFactory argument is never consulted, so each fragment comes from its
 * no-argument constructor.
 */
package app.navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.github.terrakok.cicerone.androidx.Creator;

import app.commands.CommandsFragment;
import app.payment.OfferFragment;
import ru.fennenia.skif.features.reports_feature.presentation.report.table_report.TableFlowFragment;
import yn.CommandsUnitsFragment;

/**
 * The screen-factory part of ScreenAdapter (same type numbers): types 0 to 2 map to fixed screens,
 * any other type to CommandsUnitsFragment.
 */
public final class ScreenAdapterCreator implements Creator<FragmentFactory, Fragment> {
    private final int type;

    public ScreenAdapterCreator(int type) {
        this.type = type;
    }

    @Override
    public Fragment create(FragmentFactory factory) {
        // No number is rejected: negative or larger values fall to default, so type 5 yields
        // CommandsUnitsFragment rather than an error.
        switch (this.type) {
            case 0:
                return new OfferFragment();
            case 1:
                return new TableFlowFragment();
            case 2:
                return new CommandsFragment();
            default:
                return new CommandsUnitsFragment();
        }
    }
}
