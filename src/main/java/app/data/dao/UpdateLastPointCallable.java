/*
 * Fills the UnitDao's shared __preparedStmtOfSetLastPoint statement with seven values taken from
 * the constructor, serializing the LastPoint to JSON. It then runs the update in one transaction
 * and releases the statement. Each value may be null and is then bound as SQL NULL.
 */
package app.data.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

import ru.fennenia.skif.data.database.Converters;
import ru.fennenia.skif.main_feature.data.web_socket.LastPoint;

public final class UpdateLastPointCallable implements Callable {
    public final UnitDaoImpl dao;
    public final String id;
    public final String name;
    public final Integer sequence;
    public final Integer revision;
    public final LastPoint lastPoint;
    public final Boolean hasTrack;
    public final String mapUrl;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // The bind order is id, name, sequence, revision, last point, track flag and map url as
        // parameters 1 to 7, and it has to match that statement's placeholders.
        final SupportSQLiteStatement statement = this.dao.__preparedStmtOfSetLastPoint.acquire();
        String id = this.id;
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }
        String name = this.name;
        if (name == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, name);
        }
        Integer sequence = this.sequence;
        if (sequence == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, sequence.intValue());
        }
        Integer revision = this.revision;
        if (revision == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, revision.intValue());
        }
        LastPoint lastPoint = this.lastPoint;
        // The point is stored as JSON text produced by Converters.gson; a null point skips
        // serialization and binds NULL.
        String lastPointJson = lastPoint == null ? null : Converters.gson.toJson(lastPoint);
        if (lastPointJson == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, lastPointJson);
        }
        Boolean hasTrack = this.hasTrack;
        // A null hasTrack binds NULL; otherwise true is stored as 1 and false as 0.
        Integer hasTrackValue = hasTrack == null ? null : Integer.valueOf(hasTrack.booleanValue() ? 1 : 0);
        if (hasTrackValue == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, hasTrackValue.intValue());
        }
        String mapUrl = this.mapUrl;
        if (mapUrl == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, mapUrl);
        }
        this.dao.__db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.__db.endTransaction();
            // The statement belongs to the DAO, so it is released in finally after the transaction
            // ends, even when the update throws.
            this.dao.__preparedStmtOfSetLastPoint.release(statement);
        }
    }

    /**
     * Arguments arrive as id, name, sequence, revision, point, track flag and map url, the same
     * order in which they are bound.
     */
    public UpdateLastPointCallable(UnitDaoImpl unitDaoImpl, String str, String str2, Integer num, Integer num2, LastPoint lastPoint, Boolean bool, String str3) {
        this.dao = unitDaoImpl;
        this.id = str;
        this.name = str2;
        this.sequence = num;
        this.revision = num2;
        this.lastPoint = lastPoint;
        this.hasTrack = bool;
        this.mapUrl = str3;
    }
}
