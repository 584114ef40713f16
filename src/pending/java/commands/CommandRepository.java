package commands;

import ak.Flow2;

import java.util.List;

import kf.Result;

import og.Unit;

import q4.PagedSource;

import ru.fennenia.skif.model.Command;
import ru.fennenia.skif.model.CommandTemplate;
import ru.fennenia.skif.model.ComplexField;
import ru.fennenia.skif.model.PostCommandsRequest;
import ru.fennenia.skif.model.SkifUnit;

import sg.Continuation;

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

    PagedSource<Integer, Command> getCommandsSource(String sortKey, String sortDirection);

    PagedSource<Integer, CommandTemplate> getCommandTemplates(String sortKey, String sortDirection);

    CompanyIdFlow getCommandsFlow();

    PagedSource<Integer, SkifUnit> getUnits(String commandStatus, String sortKey, String sortDirection);

    Object clearCache(Continuation<? super Unit> continuation);

    Flow2<List<String>> getFilterNames();

}
