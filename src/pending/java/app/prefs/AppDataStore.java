/*
 * Sets up static parts for a preferences DataStore. A one-element property reference array
 * describes a dataStore getter taking a Context. A PreferenceDataStoreSingletonDelegate is built
 * with a migration producer and a coroutine scope.
 */
package app.prefs;


import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class AppDataStore {
    /**
     * Property metadata naming the dataStore getter and its Context-to-DataStore signature.
     */
    public static final KProperty<Object>[] dataStoreDelegate = new KProperty[] {
            Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl( AppDataStore.class, "dataStore",
                    "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;",
                    1 )) };
    public static final PreferenceDataStoreSingletonDelegate dataStoreMigrations;

    static {
        // Returns an empty list for every context, so no migrations are supplied.
        kotlin.jvm.functions.Function1 migrations = context -> kotlin.collections.CollectionsKt.emptyList();
        CoroutineScope scope =
                CoroutineScopeKt.CoroutineScope( Dispatchers.getIO().plus( SupervisorKt.SupervisorJob( null ) ) );
        Intrinsics.checkNotNullParameter( migrations, "produceMigrations" );
        dataStoreMigrations = new PreferenceDataStoreSingletonDelegate( migrations, scope );
    }
}
