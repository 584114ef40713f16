/*
 * Turns a screen type number, fixed when the creator is built, into a new fragment on each create
 * call, without using the FragmentFactory it is given. Screens.tilesDownload and
 * Screens.downloadingTiles pass 5 and 4, so renumbering these cases changes which screens those
 * open.
 */
package app.navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.github.terrakok.cicerone.androidx.Creator;

import app.commands.newcommand.NewCommandFlowFragment;
import app.downloads.DownloadingJobsFragment;
import app.hilt.base.SelectTemplateFragment;
import app.map.settings.MapSettingsFragment;
import app.payment.BillingFragment;
import app.payment.BillingHistoryFragment;
import app.terminalsettings.TerminalSettingsFragment;
import app.ui.dialog.CommandsTemplatesFragment;
import offlinemaps.OfflineDownloadFragment;

/**
 * The screen-factory part of ScreenFactoryAdapter (same type numbers): types 0 to 7 map to fixed
 * screens, any other type to CommandsTemplatesFragment.
 */
public final class ScreenFactoryAdapterCreator implements Creator<FragmentFactory, Fragment> {
    /**
     * Final, so one creator always yields the same kind of screen.
     */
    private final int type;

    public ScreenFactoryAdapterCreator(int type) {
        this.type = type;
    }

    @Override
    public Fragment create(FragmentFactory factory) {
        // No case throws: an unknown number such as 8 or -1 silently gives
        // CommandsTemplatesFragment.
        switch (this.type) {
            case 0:
                return new MapSettingsFragment();
            case 1:
                return new SelectTemplateFragment();
            case 2:
                return new BillingFragment();
            case 3:
                return new TerminalSettingsFragment();
            case 4:
                return new DownloadingJobsFragment();
            case 5:
                return new OfflineDownloadFragment();
            case 6:
                return new BillingHistoryFragment();
            case 7:
                return new NewCommandFlowFragment();
            default:
                // Any number not matched above, including one meant for a screen not yet listed,
                // opens this screen.
                return new CommandsTemplatesFragment();
        }
    }
}
