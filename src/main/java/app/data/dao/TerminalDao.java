/*
 * Declares the storage operations for terminal data scoped by company: a paging query, a
 * suspending save and delete, and an observable single-record stream.
 */
package app.data.dao;

import ru.fennenia.skif.model.TerminalData;

public abstract class TerminalDao {
    public abstract TerminalDataPagingSource terminalQueries(String companyId);

    public abstract Object saveTerminal(TerminalData terminal, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    public abstract Object deleteTerminal(String companyId, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    /**
     * The returned Flow yields TerminalData for the given company.
     */
    public abstract kotlinx.coroutines.flow.Flow<TerminalData> observeTerminal(String companyId);
}
