package app.downloads

import androidx.work.WorkInfo

/** Key of the job JSON (DownloadingJob.toJsonString) in the map cache worker's progress and output data. */
const val JOB_PROGRESS_TAG = "job_progress"

/** A copy of the job with another worker state; every other field is kept. */
fun DownloadingJob.copy(workerState: WorkInfo.State = state): DownloadingJob =
    DownloadingJob(jobId, tileSourceName, totalFileSize, minZoom, maxZoom, tilesLoaded, totalTiles, date, workerState, finishedDeleted)
