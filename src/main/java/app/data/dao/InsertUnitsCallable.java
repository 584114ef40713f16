/*
 * Inserts a list through the owning GeoZoneDaoImpl's insert adapter inside one transaction. If the
 * insert throws, the success mark is never set and endTransaction rolls everything back. It
 * returns Unit so coroutine-based callers can use it.
 */
package app.data.dao;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertUnitsCallable implements Callable<Object> {
    public final GeoZoneDaoImpl this$0;
    public final List value;

    @Override
    public final Object call() {
        GeoZoneDaoImpl geoZoneDaoImpl = this.this$0;
        geoZoneDaoImpl.database.beginTransaction();
        try {
            geoZoneDaoImpl.insertAdapter.insert(this.value);
            geoZoneDaoImpl.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            geoZoneDaoImpl.database.endTransaction();
        }
    }

    public InsertUnitsCallable(GeoZoneDaoImpl geoZoneDaoImpl, List list) {
        this.this$0 = geoZoneDaoImpl;
        this.value = list;
    }
}
