package app.tasks;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.material.navigation.NavigationBarView;
import com.mplus.skif_ktz.R;

import app.mainflow.MainFlowFragment;
import app.navigation.RootGeozonesDestination;
import app.navigation.RootNotificationsDestination;
import app.navigation.RootReportsDestination;
import app.navigation.RootUnitsDestination;
import navigation2.DetailsNavigator;

/**
 * Bottom-bar handler of the main shell. Home is the root screen of the main container, so the home
 * tab goes back to it; every other tab goes back to home and opens that tab's root screen on top,
 * so back from a tab (BackToKey of its "root" tag) returns home.
 */
public final class TabSelectedListener implements NavigationBarView.OnItemSelectedListener {
    public final MainFlowFragment fragment;

    public TabSelectedListener(MainFlowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        DetailsNavigator router = this.fragment.getRouter();
        int id = item.getItemId();
        if (id == R.id.homeFragment) {
            router.backTo((com.github.terrakok.cicerone.Screen) null);
        } else if (id == R.id.unitsFragment) {
            router.backTo((com.github.terrakok.cicerone.Screen) null);
            router.navigateTo(RootUnitsDestination.INSTANCE);
        } else if (id == R.id.geozonesFragment) {
            router.backTo((com.github.terrakok.cicerone.Screen) null);
            router.navigateTo(RootGeozonesDestination.INSTANCE);
        } else if (id == R.id.notificationsFragment) {
            router.backTo((com.github.terrakok.cicerone.Screen) null);
            router.navigateTo(RootNotificationsDestination.INSTANCE);
        } else if (id == R.id.reportsFragment) {
            router.backTo((com.github.terrakok.cicerone.Screen) null);
            router.navigateTo(RootReportsDestination.INSTANCE);
        } else {
            return false;
        }
        return true;
    }
}
