/*
 * Relays map tile download events to a CacheMapWorker and to the coroutine waiting on the
 * download. The loader reports start, the total tile count, each loaded tile, and then finish or
 * cancel. Each event updates the worker's start time, tile total, progress or foreground
 * notification. Finish and cancel both cancel the loader and resume the continuation, which ends
 * the wait.
 */
package app.offlinemaps;

import collections.adapter.DownloadCallbacks;

import kotlin.ResultKt;

import logcat.LogcatKt;

import java.util.Date;

import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import logcat.LogPriority;
import logcat.LogcatLogger;

import androidx.work.ForegroundInfo;

import ru.fennenia.skif.features.home_feature.presentation.offile_maps.worker.CacheMapWorker;



public final class CacheMapCallback implements DownloadCallbacks.Listener {
    public final DownloadCallbacks loader;
    public final CancellableContinuation<Unit> continuation;
    public final CacheMapWorker worker;

    public CacheMapCallback(DownloadCallbacks downloadCallbacks, CancellableContinuation<Unit> continuationImpl, CacheMapWorker cacheMapWorker) {
        this.loader = downloadCallbacks;
        this.continuation = continuationImpl;
        this.worker = cacheMapWorker;
    }

    @Override
    public final void onStarted() {
        this.worker.startTime = new Date();
        CacheMapWorker cacheMapWorker = this.worker;
        cacheMapWorker.setForegroundInfo(new ForegroundInfo(cacheMapWorker.notificationId, cacheMapWorker.createNotification("Инициализация загрузки...", null, null), 0));
    }

    @Override
    public final void onTileCountReady(int i) {
        CacheMapWorker cacheMapWorker = this.worker;
        // Stored before any tile events arrive, because the later progress text and the finish
        // percentage divide by it.
        cacheMapWorker.possibleTiles = i;
        cacheMapWorker.updateProgress(null);
    }

    @Override
    public final void onTileLoaded(int i) {
        CacheMapWorker cacheMapWorker = this.worker;
        // Once the worker is stopped, tile events only cancel the loader and skip the notification
        // update.
        if (cacheMapWorker.stopped) {
            this.loader.cancel();
            return;
        }
        CacheMapWorker cacheMapWorker2 = this.worker;
        // Builds a "loading i of total" text; the notification call also receives the total and i
        // as separate numbers.
        StringBuilder progressText = new StringBuilder("Загрузка ").append(i).append(" из ");
        progressText.append(this.worker.possibleTiles);
        cacheMapWorker2.setForegroundInfo(new ForegroundInfo(cacheMapWorker2.notificationId, cacheMapWorker2.createNotification(progressText.toString(), Integer.valueOf(this.worker.possibleTiles), Integer.valueOf(i)), 0));
        this.worker.updateProgress(i);
    }

    @Override
    public final void onFinished(int i) {
        this.loader.cancel();
        this.worker.finish(i);
        CacheMapWorker cacheMapWorker = this.worker;
        LogPriority logLevel = LogPriority.DEBUG;
        LogcatLogger.Companion.getClass();
        LogcatLogger logger = LogcatLogger.Companion.getLogger();
        if (logger.isLoggable(logLevel)) {
            logger.log(logLevel, LogcatKt.outerClassSimpleNameInternalOnlyDoNotUseKThxBye(this), String.valueOf((i * 100) / cacheMapWorker.possibleTiles));
        }
        // The percentage uses integer division: with 500 tiles, 150 loaded gives 30 and resumes
        // with CacheTaskException(150), while 101 loaded gives 20 and resumes normally.
        if ((i * 100) / this.worker.possibleTiles > 20) {
            this.continuation.resumeWith(ResultKt.createFailure(new CacheMapWorker.CacheTaskException(i)));
        } else {
            this.continuation.resumeWith(Unit.INSTANCE);
        }
    }

    @Override
    public final void onCancelled() {
        // Cancellation is not treated as an error: the waiting coroutine resumes with Unit.
        this.loader.cancel();
        this.continuation.resumeWith(Unit.INSTANCE);
    }
}
