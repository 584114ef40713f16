/*
 * A zero-argument factory that builds a new geozone paging source each time it is invoked. It uses
 * the view model, company, search query and filter captured at construction. The repository is
 * cast to GeozonesRepositoryImpl, so any other implementation throws ClassCastException. It logs
 * the request at debug level and then asks the DAO for a paged query filtered by company, name
 * pattern, sort order and the shape, color and type key sets.
 */
package app.geozones.coroutines;

import app.repository3.GeozonesRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.repository.GeozonesRepositoryImpl;

import ru.fennenia.skif.features.geozones_feature.presentation.list.GeozonesListViewModel;
import ru.fennenia.skif.model.Company;

import app.search.GeozoneFilterRequest;
import app.search.SearchQuery;
import app.data.dao.GeoZonePagingSource;

public final class GetGeozonesPagingLambda extends Lambda<GeoZonePagingSource> implements Function0<GeoZonePagingSource> {
    public final GeozoneFilterRequest filters;
    public final Company selectedCompany;
    public final SearchQuery state;
    public final GeozonesListViewModel this$0;

    public GetGeozonesPagingLambda(GeozonesListViewModel geozonesListViewModel, Company company, SearchQuery searchQuery, GeozoneFilterRequest geozoneFilterRequest) {
        super(0);
        this.this$0 = geozonesListViewModel;
        this.selectedCompany = company;
        this.state = searchQuery;
        this.filters = geozoneFilterRequest;
    }

    @Override
    public final GeoZonePagingSource invoke() {
        GeozonesRepository repository = this.this$0.getGeozoneRepository();
        // selectedCompany must be non-null, and its id is checked for null just below.
        String companyId = this.selectedCompany.getId();
        SearchQuery state = this.state;
        GeozoneFilterRequest filters = this.filters;
        GeozonesRepositoryImpl geozonesRepositoryImpl = (GeozonesRepositoryImpl) repository;
        geozonesRepositoryImpl.getClass();
        Intrinsics.checkNotNullParameter(companyId, "companyId");
        Intrinsics.checkNotNullParameter(state, "query");
        Intrinsics.checkNotNullParameter(filters, "filter");
        logcat.LogPriority level = logcat.LogPriority.DEBUG;
        logcat.LogcatLogger.Companion.getClass();
        logcat.LogcatLogger logger = logcat.LogcatLogger.Companion.getLogger();
        // The log message string is only built when debug logging is enabled.
        if (logger.isLoggable(level)) {
            logger.log(level, logcat.LogcatKt.outerClassSimpleNameInternalOnlyDoNotUseKThxBye(geozonesRepositoryImpl), "getGeozonesPagingSource " + state + " " + filters);
        }
        // The query is matched as a substring
        StringBuilder sb = new StringBuilder();
        sb.append('%');
        // For example, the query "north" becomes "%north%", and an empty query becomes "%%".
        sb.append(state.query);
        sb.append('%');
        return geozonesRepositoryImpl.getDao().getGeoZonesPaged(companyId, sb.toString(), state.sortDesc, filters.shapeKeys, filters.colorKeys, filters.typeKeys);
    }
}
