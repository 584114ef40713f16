package utils;

import androidx.fragment.app.Fragment;

import navigation2.DetailsNavigator;
import net.ralmero.SerializerRegistry;

/**
 * Fragment helpers shared by the screens.
 */
public final class CommonExtensions {
    private CommonExtensions() {
    }

    /**
     * The details router the screens open their detail pages with (the one DispatcherModule
     * provides); the fragment only names the caller.
     */
    public static DetailsNavigator router(Fragment fragment) {
        return SerializerRegistry.alternateConfig.getRouter();
    }
}
