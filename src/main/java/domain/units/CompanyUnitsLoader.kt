package domain.units

import app.company.SettingsEffectFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import ru.fennenia.skif.data.database.LocalAppDatabase
import ru.fennenia.skif.model.Company

/**
 * Any one unit of the user's current company (the report menu preselects it), read from the
 * local database: the query takes the first row of the company's units.
 */
class CompanyUnitsLoader(
    database: LocalAppDatabase,
    private val companies: SettingsEffectFactory
) {
    private val unitDao = database.unitDao()

    @Suppress("UNCHECKED_CAST")
    suspend fun loadUnits(): Any? {
        // Only the first company emitted counts, as for the report templates.
        val company = (companies.invoke(Unit) as Flow<Company>).first()
        return unitDao.getUnitVideos(company.id)
    }
}
