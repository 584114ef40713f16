package app.geozone;

import app.usecase.BaseSuspendUseCase;

import app.repository3.ComplexFieldSource;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

/**
 * Use case with no input and no result: both type arguments are Unit.
 */
public final class GeoZoneFetcher extends BaseSuspendUseCase<Unit, Unit> {
    public final ComplexFieldSource repository;

    public GeoZoneFetcher(ComplexFieldSource repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public final Object doExecute(Unit param, Continuation<? super Unit> $continuation) {
        // The param is never read; all the work runs inside CoroutineScopeKt.coroutineScope.
        return CoroutineScopeKt.coroutineScope(new RunFilterSections(this, null), $continuation);
    }
}
