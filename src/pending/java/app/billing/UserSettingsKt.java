package app.billing;

import a4.c_2;

import a7.StringBuilders;

import bd.d_2;

import kotlin.reflect.KProperty;

import serializers.SerializerInstances;

public final class UserSettingsKt {
    public static final KProperty<Object>[] $$delegatedProperties = new KProperty[] {
            StringBuilders.propertyReference(UserSettingsKt.class, "userDataStore",
                    "getUserDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)
    };
    /**
     * The store is tied to the file name user_settings.pb and the USER_SETTINGS serializer.
     * Changing either changes what earlier saved data is read with.
     */
    public static final c_2 userDataStore = d_2.S(
            "user_settings.pb",
            SerializerInstances.USER_SETTINGS
    );
}
