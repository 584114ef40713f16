/*
 * Builds a company's geozone flow from its stored geozone count; repeated equal counts are
 * dropped, and each new count cancels the running CompanyZonesFlatMapper transform and starts it
 * again.
 */
package app.geozones.coroutines

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.transformLatest
import ru.fennenia.skif.features.geozones_feature.presentation.list.GeozonesListViewModel
import ru.fennenia.skif.model.Company

fun GeozonesListViewModel.companyGeozones(company: Company) =
    geozoneRepository.dao.countGeoZones(company.id).distinctUntilChanged().transformLatest(CompanyZonesFlatMapper(this, company)::invoke)
