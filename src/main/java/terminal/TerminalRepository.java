package terminal;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.paging.PagingSource;

import app.data.result.Result;

import ru.fennenia.skif.model.TerminalData;

public interface TerminalRepository {
    /** The code request countdown, "00:SS" while it runs, null otherwise. */
    StateFlow<String> connectionState();

    /** Asks the server to send an SMS code to the phone and starts the countdown. */
    Object requestSmsCode(String phone, Continuation<? super Result<Unit>> continuation);

    /** Sends the code received for the phone; on success the phone is saved as the terminal's phone. */
    Object approveCode(String phone, String code, Continuation<? super Result<Unit>> continuation);

    /** Asks the server to call the phone with the code and starts the countdown. */
    Object requestCall(String phone, Continuation<? super Result<Unit>> continuation);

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
