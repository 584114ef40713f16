package app.mapsettings;

import delegates.DataStoreDelegate;

import support.StringBuilders;

import storage.ViewBindings;

import kotlin.reflect.KProperty;

import persistence.DataStores;

public final class MapSettings {
    /**
     * Reflection handle for the delegated mapDataStore property, read from a Context.
     */
    public static final KProperty<Object>[] $$delegatedProperties = {StringBuilders.propertyReference(MapSettings.class, "mapDataStore", "getMapDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};
    /**
     * Map switch settings persist in map_switch.pb through the map switch serializer.
     */
    public static final DataStoreDelegate mapSwitchDataStore = DataStores.dataStore("map_switch.pb", ViewBindings.mapSwitchSerializer);
}
