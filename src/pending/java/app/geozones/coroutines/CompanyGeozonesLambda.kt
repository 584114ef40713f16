package app.geozones.coroutines

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import ru.fennenia.skif.features.geozones_feature.presentation.list.GeozonesListViewModel
import ru.fennenia.skif.model.Company

/**
 * flatMapLatest cancels mapping of an older list as soon as the DAO emits a changed one.
 */
fun GeozonesListViewModel.companyGeozones(company: Company) =
    geozoneRepository.geozonesDao.observeCompanyGeozones(company.id).distinctUntilChanged().flatMapLatest(CompanyZonesFlatMapper(this, company))
