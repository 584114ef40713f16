/*
 * Account request calls in Kotlin suspend form. Each method takes a Continuation as its last
 * argument and may return COROUTINE_SUSPENDED. confirmCode and fetchSession complete with a Result
 * of Unit; submitForm completes with plain Unit.
 */
package app.remote;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.data.result.Result;

public interface RequestSource {
    Object confirmCode(String login, String type, Continuation<? super Result<Unit>> continuation);

    Object fetchSession(String login, Continuation<? super Result<Unit>> continuation);

    Object submitForm(String login, Continuation<? super Unit> continuation);
}
