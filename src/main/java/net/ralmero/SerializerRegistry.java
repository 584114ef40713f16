package net.ralmero;

import navigation2.DetailsNavigator;

import com.github.terrakok.cicerone.Router;
import com.github.terrakok.cicerone.Cicerone;

public final class SerializerRegistry {
    public static final Cicerone<Router> defaultConfig;
    public static final Cicerone<DetailsNavigator> alternateConfig;

    static {
        // Reading Companion makes sure Cicerone's class is initialized before either field is
        // built.
        Cicerone.Companion.getClass();
        // Both serializers are built once, on the registry's first use.
        defaultConfig = Cicerone.create( new Router() );
        alternateConfig = Cicerone.create( new DetailsNavigator() );
    }
}
