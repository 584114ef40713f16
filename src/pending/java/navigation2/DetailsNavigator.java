package navigation2;

import com.github.terrakok.cicerone.Router;

import navigation.f_2;

public final class DetailsNavigator extends Router {
    // Replaces the screen if one is already open after the details key, else opens it on top
    public static void openDetails(DetailsNavigator detailsNavigator, f_2 screen) {
        // clearContainer is always true for screens passed through this helper.
        detailsNavigator.executeCommands(new ReplaceIfAfterKey(screen, true));
    }
}
