package app.prefs;

import datastore.DefaultMigrations;
import datastore.PreferencesDelegate;

import helpers.StringBuilders;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class AppDataStore {
    public static final KProperty<Object>[] dataStoreDelegate = new KProperty[] {
            StringBuilders.propertyReference( AppDataStore.class, "dataStore",
                    "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;",
                    1 ) };
    /**
     * Built once, when the class is initialized.
     */
    public static final PreferencesDelegate dataStoreMigrations;

    static {
        DefaultMigrations migrations = DefaultMigrations.INSTANCE;
        // The supervisor job keeps one failed child from cancelling the scope's other work. The IO
        // dispatcher keeps disk work off the main thread.
        CoroutineScope scope =
                CoroutineScopeKt.CoroutineScope( Dispatchers.getIO().plus( SupervisorKt.SupervisorJob( null ) ) );
        // Rejects null migrations before the delegate is built.
        Intrinsics.checkNotNullParameter( migrations, "produceMigrations" );
        dataStoreMigrations = new PreferencesDelegate( migrations, scope );
    }
}
