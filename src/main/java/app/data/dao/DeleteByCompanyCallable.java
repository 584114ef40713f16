package app.data.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Deletes every GeoZone row of one company with the dao's shared "DELETE FROM GeoZone WHERE
 * companyId = ?" statement. The statement goes back to the pool in finally, so the next caller
 * can acquire it even if the delete throws.
 */
public final class DeleteByCompanyCallable implements Callable<Unit> {
    public final GeoZoneDaoImpl dao;
    public final String companyId;

    public DeleteByCompanyCallable(GeoZoneDaoImpl geoZoneDaoImpl, String companyId) {
        this.dao = geoZoneDaoImpl;
        this.companyId = companyId;
    }

    @Override
    public Unit call() {
        SupportSQLiteStatement statement = this.dao.__preparedStmtOfDeleteByCompany.acquire();
        // A null companyId binds NULL, which matches no row.
        if (this.companyId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, this.companyId);
        }
        this.dao.__db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.__db.endTransaction();
            this.dao.__preparedStmtOfDeleteByCompany.release(statement);
        }
    }
}
