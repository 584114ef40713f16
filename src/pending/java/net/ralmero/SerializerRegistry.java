package net.ralmero;

import navigation2.DetailsNavigator;

import routing.Router;
import routing.Serializer;

public final class SerializerRegistry {
    public static final Serializer<Router> defaultConfig;
    public static final Serializer<DetailsNavigator> alternateConfig;

    static {
        // Reading Companion makes sure Serializer's class is initialized before either field is
        // built.
        Serializer.Companion.getClass();
        // Both serializers are built once, on the registry's first use.
        defaultConfig = new Serializer<>( new Router() );
        alternateConfig = new Serializer<>( new DetailsNavigator() );
    }
}
