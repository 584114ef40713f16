package app.downloads

import androidx.work.WorkInfo
import kotlinx.coroutines.flow.update

suspend fun DownloadingJobsViewModel.updateJobsCoroutine(jobs: List<DownloadingJob>) {
    // The result is deduplicated by id, keeping the first match, and sorted newest first.
    mutableState.update { current ->
        // Jobs that are no longer reported are treated as finished
        (jobs + current.orEmpty().minus(jobs).map { job ->
            job.copy(workerState = WorkInfo.State.SUCCEEDED)
        }).asSequence().distinctBy { it.id }.sortedWith(JobDateComparator()).toList()
    }
}
