package app.data.dao

import androidx.room.Dao
import kotlinx.coroutines.flow.Flow
import ru.fennenia.skif.model.UnitsGroup

/**
 * Room DAO of the UnitsGroup table; UnitsGroupDaoImpl is its generated implementation.
 */
@Dao
abstract class UnitsGroupDao {
    /** Replaces a company's unit groups with [list] in one transaction. */
    open suspend fun replaceAllForCompany(companyId: String, list: List<UnitsGroup>) =
        CommandDaoDefaults.replaceAll(this, companyId, list)

    abstract suspend fun deleteByCompanyId(companyId: String)

    abstract fun observeByCompanyId(companyId: String): Flow<List<UnitsGroup>>

    abstract fun observeById(id: String?): Flow<UnitsGroup?>

    abstract suspend fun insertAll(list: List<UnitsGroup>)
}

/** The body of [UnitsGroupDao.replaceAllForCompany], which the implementation runs inside its transaction. */
object CommandDaoDefaults {
    @JvmStatic
    suspend fun replaceAll(dao: UnitsGroupDao, companyId: String, list: List<UnitsGroup>) {
        dao.deleteByCompanyId(companyId)
        dao.insertAll(list)
    }
}
