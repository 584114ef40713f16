package coroutines;

import dagger.internal.Preconditions;

import navigation2.DetailsNavigator;

import net.ralmero.SerializerRegistry;

/**
 * Provides the app-wide details router (the router of the second Cicerone instance).
 */
public final class DispatcherModule {
    private DispatcherModule() {
    }

    public static DetailsNavigator provideDispatcher() {
        DetailsNavigator router = SerializerRegistry.alternateConfig.getRouter();
        Preconditions.checkNotNullFromProvides(router);
        return router;
    }
}
