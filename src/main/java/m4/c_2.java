package m4;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Preconditions;

import net.ralmero.SerializerRegistry;

/**
 * Provides the app-wide Cicerone router (the one the Activity's navigator serves).
 */
public final class c_2 {
    private c_2() {
    }

    public static Router b() {
        Router router = SerializerRegistry.defaultConfig.getRouter();
        Preconditions.checkNotNullFromProvides(router);
        return router;
    }
}
