package app.geozone;

import app.usecase.BaseSuspendUseCase;

import app.repository3.ComplexFieldSource;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.List;

import model.FilterSection;

import kotlin.jvm.internal.Intrinsics;

/**
 * Use case with no input; its result is the geozone filter sections (shapes, colours, types).
 */
public final class GeoZoneFetcher extends BaseSuspendUseCase<Unit, List<FilterSection>> {
    public final ComplexFieldSource repository;

    public GeoZoneFetcher(ComplexFieldSource repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public final Object doExecute(Unit param, Continuation<? super List<FilterSection>> $continuation) {
        // The param is never read; all the work runs inside the coroutineScope of RunFilterSections.run.
        return new RunFilterSections(this).run((Continuation) $continuation);
    }
}
