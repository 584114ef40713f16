package navigation2;

import com.github.terrakok.cicerone.Router;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

public final class DetailsNavigator extends Router {
    // Replaces the screen if one is already open after the details key, else opens it on top
    public static void openDetails(DetailsNavigator detailsNavigator, FragmentScreen screen) {
        // clearContainer is always true for screens passed through this helper.
        detailsNavigator.executeCommands(new ReplaceIfAfterKey(screen, true));
    }

    // Opens the screen on top; see RouterNavigation.kt
    public final void navigate(com.github.terrakok.cicerone.Screen screen, boolean clearContainer) {
        RouterNavigationKt.navigate(this, screen, clearContainer);
    }

    // Pops back to the entry named by the command (ScreenNavigator handles BackToKey)
    public final void backTo(BackToKey command) {
        executeCommands(command);
    }
}
