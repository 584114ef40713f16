package app.data.dao;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import ru.fennenia.skif.model.GeoZone;

/**
 * Inserts the whole list through the dao's insert adapter (INSERT OR REPLACE) in one transaction.
 * Without setTransactionSuccessful before endTransaction, every row is rolled back.
 */
public final class InsertGeoZonesCallable implements Callable<Unit> {
    public final GeoZoneDaoImpl dao;
    public final List<GeoZone> geoZones;

    public InsertGeoZonesCallable(GeoZoneDaoImpl geoZoneDaoImpl, List<GeoZone> geoZones) {
        this.dao = geoZoneDaoImpl;
        this.geoZones = geoZones;
    }

    @Override
    public Unit call() {
        this.dao.__db.beginTransaction();
        try {
            this.dao.__insertAdapter.insert(this.geoZones);
            this.dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.__db.endTransaction();
        }
    }
}
