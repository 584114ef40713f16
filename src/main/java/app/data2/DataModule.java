/*
 * Bundles the network client, preferences manager, Gson wrapper and local database into one holder
 * whose public final fields are set once, in the constructor, and then shared by callers.
 */
package app.data2;

import kotlin.jvm.internal.Intrinsics;

import app.prefs.PreferencesManager;

import ru.fennenia.skif.data.database.LocalAppDatabase;

public final class DataModule {
    public final NetworkClient apiClient;
    public final LocalAppDatabase database;
    public final GsonWrapper gsonWrapper;
    public final PreferencesManager preferencesManager;

    public DataModule(NetworkClient networkClient, PreferencesManager preferencesManager, GsonWrapper gsonWrapper, LocalAppDatabase localAppDatabase) {
        // A null preferencesManager or database throws here, before any field is assigned; the
        // network client and Gson wrapper are stored as passed.
        Intrinsics.checkNotNullParameter(preferencesManager, "preferencesManager");
        Intrinsics.checkNotNullParameter(localAppDatabase, "database");
        this.apiClient = networkClient;
        this.preferencesManager = preferencesManager;
        this.gsonWrapper = gsonWrapper;
        this.database = localAppDatabase;
    }
}
