package terminal;

import kotlinx.coroutines.flow.Flow;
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

    Flow<TerminalState> getHistory();

    /** The connectivity last reported through setActive; points are only recorded while it is true. */
    StateFlow<Boolean> network();

    /** Starts sending the stored points (the collector that open() starts). */
    Object startSending(Continuation<? super Unit> continuation);

    /** True while stored points are still being sent, false once none is left. */
    Flow<Boolean> hasPendingData();

    Unit setActive(boolean active);

    void open();

    void close();
}
