/*
 * Turns a geozone id into a live flow of GeoZone values. invoke takes the id from a GeoZoneParam,
 * asks the repository implementation's DAO to observe that zone, and wraps the resulting flow in a
 * TransformFlow whose transform is a GeozoneDetailsCoroutine holding this provider. Through the
 * provider, that transform can reach the map controller and the data source kept in the fields.
 * GeoZoneParam is a small value holder whose equality and hash depend only on the id.
 */
package app.geozone;

import kotlinx.coroutines.flow.Flow;
import app.flow.TransformFlow;

import app.repository.GeozonesRepositoryImpl;

import app.map3.MapController;

import data.repository.GeoZoneRepository;

import app.repository3.GeozonesRepository;

import app.flow.FlowProvider;

import kotlin.jvm.internal.Intrinsics;

import ru.fennenia.skif.model.GeoZone;

public final class GeoZoneFlowProvider extends FlowProvider<GeoZoneFlowProvider.GeoZoneParam, GeoZone> {
    public final GeozonesRepository geoZoneRepository;
    public final GeoZoneRepository geoZoneDataSource;
    public final MapController mapRepository;

    public GeoZoneFlowProvider(GeozonesRepositoryImpl geoZoneRepository, MapController mapRepository, GeoZoneRepository geoZoneDataSource) {
        Intrinsics.checkNotNullParameter(mapRepository, "mapRepository");
        Intrinsics.checkNotNullParameter(geoZoneDataSource, "geoZoneDataSource");
        this.geoZoneRepository = geoZoneRepository;
        this.mapRepository = mapRepository;
        this.geoZoneDataSource = geoZoneDataSource;
    }

    @Override
    public final Flow<GeoZone> invoke(GeoZoneParam param) {
        Intrinsics.checkNotNullParameter(param, "param");
        String id = param.geozoneId;
        // the zone is read straight from the implementation's source
        GeozonesRepositoryImpl repository = (GeozonesRepositoryImpl) this.geoZoneRepository;
        Intrinsics.checkNotNullParameter(id, "id");
        Flow<GeoZone> geoZoneFlow = repository.getDao().observeGeoZone(id);
        // Every GeoZone the DAO emits passes through the GeozoneDetailsCoroutine before reaching
        // collectors.
        return new TransformFlow(new GeozoneDetailsCoroutine(this), geoZoneFlow);
    }

    public static final class GeoZoneParam {
        public final String geozoneId;

        public GeoZoneParam(String geozoneId) {
            this.geozoneId = geozoneId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof GeoZoneParam) && Intrinsics.areEqual(this.geozoneId, ((GeoZoneParam) other).geozoneId);
        }

        @Override
        public int hashCode() {
            // Hashes only the id, matching equals, so two params with the same id are
            // interchangeable as keys.
            return this.geozoneId.hashCode();
        }

        @Override
        public String toString() {
            return "Param(geozoneId=" + this.geozoneId + ')';
        }
    }
}
