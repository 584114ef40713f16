package app.data.dao

import androidx.room.Dao
import ru.fennenia.skif.model.Command

/**
 * Room DAO of the Command table; CommandDao2 is its generated implementation.
 */
@Dao
abstract class CommandDaoBase {
    /** Replaces a company's commands with [list] in one transaction. */
    open suspend fun clearAndInsertAll(companyId: String?, list: List<Command>) =
        Defaults.syncCommandsForCompany(this, companyId, list)

    /** Deletes every command of the company (DELETE FROM Command WHERE companyId = ?). */
    abstract suspend fun getAllByCompanyId(companyId: String?)

    abstract fun deleteById(id: String)

    abstract suspend fun insert(command: Command)

    abstract suspend fun insert(list: List<Command>)

    /** A company's commands whose columns match [pattern] (a LIKE pattern, wildcards included). */
    abstract fun load(companyId: String?, pattern: String?): CommandPagingSource

    /** The body of [clearAndInsertAll], which the implementation runs inside its transaction. */
    object Defaults {
        @JvmStatic
        suspend fun syncCommandsForCompany(dao: CommandDaoBase, companyId: String?, list: List<Command>) {
            dao.getAllByCompanyId(companyId)
            dao.insert(list)
        }
    }
}
