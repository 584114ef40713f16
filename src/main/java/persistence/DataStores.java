package persistence;

import androidx.datastore.core.Serializer;

import kotlin.properties.ReadOnlyProperty;

/**
 * Declares a proto DataStore by file name and serializer, for the Java store holders (the same
 * form as app.billing.UserSettingsKt): no corruption handler, no migrations, IO scope with a
 * supervisor job.
 */
public final class DataStores {
    private DataStores() {
    }

    public static <T> ReadOnlyProperty dataStore(String fileName, Serializer<T> serializer) {
        return androidx.datastore.DataStoreDelegateKt.dataStore(
                fileName,
                serializer, null, context -> kotlin.collections.CollectionsKt.emptyList(),
                kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO().plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null))));
    }
}
