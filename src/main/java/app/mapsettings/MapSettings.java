/*
 * Declares a Kotlin delegated property that opens a DataStore file for map switch settings, along
 * with the reflection metadata Kotlin keeps for delegated properties.
 */
package app.mapsettings;

import kotlin.properties.ReadOnlyProperty;

import kotlin.jvm.internal.Reflection;

import storage.ViewBindings;

import kotlin.reflect.KProperty;

import persistence.DataStores;

public final class MapSettings {
    /**
     * Property metadata for the delegate: its getter takes a Context and returns a DataStore.
     */
    public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(MapSettings.class, "mapDataStore", "getMapDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1))};
    /**
     * Backed by the file "map_switch.pb" and read and written through the given serializer.
     */
    public static final ReadOnlyProperty mapSwitchDataStore = DataStores.dataStore("map_switch.pb", ViewBindings.mapSwitchSerializer);
}
