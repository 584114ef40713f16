package commands;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

import app.data.result.Result;

import kotlin.Unit;

import androidx.paging.PagingSource;

import ru.fennenia.skif.model.Command;
import ru.fennenia.skif.model.CommandTemplate;
import ru.fennenia.skif.model.ComplexField;
import ru.fennenia.skif.model.PostCommandsRequest;
import ru.fennenia.skif.model.SkifUnit;

import kotlin.coroutines.Continuation;

import commands.data.CompanyIdFlow;

/**
 * Source of commands, command templates, units and filter names. Paged sources take a sort key and
 * direction; getUnits also takes a command status.
 */
public interface CommandRepository {

    /**
     * Sends the request and delivers the resulting commands, or the failure, as a Result through
     * the continuation.
     */
    Object postCommands(
            PostCommandsRequest request,
            Continuation<? super Result<? extends List<Command>>> continuation
    );

    Object getComplexFields(Continuation<? super Result<? extends List<ComplexField>>> continuation);

    PagingSource<Integer, Command> getCommandsSource(String sortKey, String sortDirection);

    PagingSource<Integer, CommandTemplate> getCommandTemplates(String sortKey, String sortDirection);

    CompanyIdFlow getCommandsFlow();

    PagingSource<Integer, SkifUnit> getUnits(String commandStatus, String sortKey, String sortDirection);

    Object clearCache(Continuation<? super Unit> continuation);

    Flow<List<String>> getFilterNames();

    /** Posts the command to the units and stores the created commands (same as postCommands). */
    Object sendCommands(PostCommandsRequest request, Continuation<? super Result<? extends List<Command>>> continuation);

    /** The active company's id as text ("null" without an active company). */
    Flow<String> getCurrentCompanyFlow();

    /** Refreshes the cached command templates and commands from the server. */
    Object loadCommandData(Continuation<? super Unit> continuation);

}
