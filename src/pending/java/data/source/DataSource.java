package data.source;

import kotlin.coroutines.Continuation;

import results.OperationResult;

import kotlin.Unit;

public interface DataSource {
    /**
     * Results carry Unit, so callers learn only success or failure.
     */
    Object fetchForArea(String area, String target, Continuation<? super OperationResult<Unit>> continuation);

    Object fetchDefault(Continuation<? super OperationResult<Unit>> continuation);
}
