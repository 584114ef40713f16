package terminal;

import kotlinx.coroutines.flow.StateFlow;

import service.TerminalHistory;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import ru.fennenia.skif.model.TerminalData;
import ru.fennenia.skif.model.TerminalState;

public interface TerminalSession {
    TerminalState getState();

    StateFlow getOutput();

    /**
     * A suspend function, so the returned Object is the result or the coroutine suspension marker.
     */
    Object sendData(TerminalData terminalData, Continuation<? super Unit> continuation);

    TerminalHistory getHistory();

    Unit setActive(boolean active);

    void open();

    void close();
}
