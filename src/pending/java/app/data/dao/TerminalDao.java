package app.data.dao;

import ru.fennenia.skif.model.TerminalData;

/**
 * Every terminal query, save, delete and observe call is scoped to one companyId.
 */
public abstract class TerminalDao {
    public abstract TerminalDataPagingSource terminalQueries(String companyId);

    public abstract Object saveTerminal(TerminalData terminal, sg.d_2<? super og.q_2> continuation);

    public abstract Object deleteTerminal(String companyId, sg.d_2<? super og.q_2> continuation);

    public abstract ak.g_2<TerminalData> observeTerminal(String companyId);
}
