package navigation2;

import i8.l_2;

import navigation.f_2;

public final class DetailsNavigator extends l_2 {
    // Replaces the screen if one is already open after the details key, else opens it on top
    public static void openDetails(DetailsNavigator detailsNavigator, f_2 screen) {
        // clearContainer is always true for screens passed through this helper.
        detailsNavigator.a(new ReplaceIfAfterKey(screen, true));
    }
}
