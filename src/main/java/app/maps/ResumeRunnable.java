/*
 * Runnable that resumes a suspended coroutine with Unit when executed; a SafeContinuation resumes
 * only once, so running it twice fails.
 */
package app.maps;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

public final class ResumeRunnable implements Runnable {
    public final Continuation<Unit> continuation;

    public ResumeRunnable(SafeContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void run() {
        this.continuation.resumeWith(Unit.INSTANCE);
    }
}
