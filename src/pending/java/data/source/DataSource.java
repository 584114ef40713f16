package data.source;

import coroutines.Suspension;

import results.OperationResult;

import values.NoValue;

public interface DataSource {
    /**
     * Results carry NoValue, so callers learn only success or failure.
     */
    Object fetchForArea(String area, String target, Suspension<? super OperationResult<NoValue>> continuation);

    Object fetchDefault(Suspension<? super OperationResult<NoValue>> continuation);
}
