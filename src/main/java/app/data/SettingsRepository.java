/*
 * Groups a remote data source and a user settings manager as a BaseRepository that has no
 * operations of its own.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;
import app.billing.UserSettingsManager;
import app.data.api.RemoteDataSource;
import data.repository.BaseRepository;

public final class SettingsRepository implements BaseRepository {

    public final RemoteDataSource remoteDataSource;

    public final UserSettingsManager userSettingsManager;

    public SettingsRepository(RemoteDataSource remoteDataSource, UserSettingsManager userSettingsManager) {
        // A null argument throws here, before any field is assigned.
        Intrinsics.checkNotNullParameter(remoteDataSource, "remoteDataSource");
        Intrinsics.checkNotNullParameter(userSettingsManager, "userSettingsManager");
        this.remoteDataSource = remoteDataSource;
        this.userSettingsManager = userSettingsManager;
    }
}
