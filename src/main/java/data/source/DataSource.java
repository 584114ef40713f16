package data.source;

import kotlin.coroutines.Continuation;

import app.data.result.Result;

import kotlin.Unit;

public interface DataSource {
    /**
     * Results carry Unit, so callers learn only success or failure.
     */
    Object fetchForArea(String area, String target, Continuation<? super Result<Unit>> continuation);

    Object fetchDefault(Continuation<? super Result<Unit>> continuation);
}
