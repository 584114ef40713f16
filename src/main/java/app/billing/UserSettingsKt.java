/*
 * Exposes the user-settings DataStore as a read-only delegate on Context, persisted in the file
 * user_settings.pb and encoded by SerializerInstances.USER_SETTINGS.
 */
package app.billing;

import kotlin.properties.ReadOnlyProperty;

import kotlin.jvm.internal.Reflection;



import kotlin.reflect.KProperty;

import serializers.SerializerInstances;

public final class UserSettingsKt {
    /**
     * Reference to the Context extension getter for userDataStore, which Kotlin passes to the
     * delegate when the property is read.
     */
    public static final KProperty<Object>[] $$delegatedProperties = new KProperty[] {
            Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(UserSettingsKt.class, "userDataStore",
                    "getUserDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1))
    };
    /**
     * No corruption handler and an empty migration list; the scope runs on the IO dispatcher under
     * a SupervisorJob, so one failing child job does not cancel the others.
     */
    public static final ReadOnlyProperty userDataStore = androidx.datastore.DataStoreDelegateKt.dataStore(
            "user_settings.pb",
            SerializerInstances.USER_SETTINGS, null, context -> kotlin.collections.CollectionsKt.emptyList(), kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO().plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null)))
    );
}
