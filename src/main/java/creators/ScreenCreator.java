package creators;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.github.terrakok.cicerone.androidx.Creator;

import app.reports.table.TableReportFragment;

/**
 * Screen-factory by type number: 25 builds the table report, the first screen of the table flow.
 */
public final class ScreenCreator implements Creator<FragmentFactory, Fragment> {
    private final int type;

    public ScreenCreator(int type) {
        this.type = type;
    }

    @Override
    public Fragment create(FragmentFactory factory) {
        switch (this.type) {
            case 25:
                return new TableReportFragment();
            default:
                throw new IllegalArgumentException("Unknown screen type " + this.type);
        }
    }
}
