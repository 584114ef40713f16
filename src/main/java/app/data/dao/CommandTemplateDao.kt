package app.data.dao

import androidx.room.Dao
import kotlinx.coroutines.flow.Flow
import ru.fennenia.skif.model.CommandTemplate

/**
 * Room DAO of the CommandTemplate table; CommandTemplateDaoImpl is its generated implementation.
 */
@Dao
abstract class CommandTemplateDao {
    abstract suspend fun insertAll(list: List<CommandTemplate>)

    abstract suspend fun deleteAll()

    /** Replaces all stored templates with [list] in one transaction. */
    open suspend fun replaceAll(list: List<CommandTemplate>) = updateList(this, list)

    abstract fun filterByName(name: String?): CommandTemplatePagingSource

    abstract fun filterByNameAndTerminalType(name: String?, terminalType: String?): CommandTemplateRowsPagingSource

    abstract fun getDistinctTerminalTypes(): Flow<List<String>>

    companion object {
        /** The body of [replaceAll], which the implementation runs inside its transaction. */
        @JvmStatic
        suspend fun updateList(dao: CommandTemplateDao, list: List<CommandTemplate>) {
            dao.deleteAll()
            dao.insertAll(list)
        }
    }
}
