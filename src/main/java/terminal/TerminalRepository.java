package terminal;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.paging.PagingSource;

import app.data.result.Result;

import ru.fennenia.skif.model.TerminalData;

public interface TerminalRepository {
    StateFlow connectionState();

    PagingSource<Integer, TerminalData> terminals();

    /**
     * Each method taking a Continuation is a Kotlin suspend function seen from Java; the returned
     * Object is either the result or the suspension marker.
     */
    Object connect(Continuation<? super Unit> continuation);

    Object sendCommand(String command, Continuation<? super Result<Unit>> continuation);

    Object sendCommandWithArg(String command, String arg, Continuation<? super Result<Unit>> continuation);

    Object fetchCommand(String command, Continuation<? super Result<Unit>> continuation);
}
