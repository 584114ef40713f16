/*
 * Declares the Company data access contract: a Flow of all companies and a suspending bulk insert.
 */
package app.data.dao;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import ru.fennenia.skif.model.Company;

public abstract class CompanyDao {
    public abstract Flow<List<Company>> observeAll();

    public abstract Object insertAll(List list, kotlin.coroutines.Continuation coroutineResultContinuation);
}
