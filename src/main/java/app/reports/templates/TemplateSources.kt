package app.reports.templates

import app.company.SettingsEffectFactory
import holder.DataHolder
import kotlinx.coroutines.flow.Flow
import ru.fennenia.skif.model.Company

/** The report templates of the current company, as a flow (CompanyUnitUseCase). */
typealias GetTemplatesInCompanyUseCase = CompanyUnitUseCase

/** Where the templates are read from: the local report templates. */
val CompanyUnitUseCase.templateRepository: DataHolder
    get() = unitDao

/** The current company, re-emitted whenever the user's settings change. */
@Suppress("UNCHECKED_CAST")
fun SettingsEffectFactory.currentCompany(param: Unit): Flow<Company> =
    createFlow(param) as Flow<Company>
