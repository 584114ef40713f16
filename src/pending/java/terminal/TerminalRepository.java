package terminal;

import flow.ReportStateFlow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import paging.PageSource;

import result.Result;

import ru.fennenia.skif.model.TerminalData;

public interface TerminalRepository {
    ReportStateFlow connectionState();

    PageSource<Integer, TerminalData> terminals();

    /**
     * Each method taking a Continuation is a Kotlin suspend function seen from Java; the returned
     * Object is either the result or the suspension marker.
     */
    Object connect(Continuation<? super Unit> continuation);

    Object sendCommand(String command, Continuation<? super Result<Unit>> continuation);

    Object sendCommandWithArg(String command, String arg, Continuation<? super Result<Unit>> continuation);

    Object fetchCommand(String command, Continuation<? super Result<Unit>> continuation);
}
