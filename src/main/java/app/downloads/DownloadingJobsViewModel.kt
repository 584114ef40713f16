package app.downloads

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The tile download jobs shown by DownloadingJobsFragment, newest first. The state is null until
 * WorkManager first reports the jobs.
 */
class DownloadingJobsViewModel @Inject constructor() : ViewModel() {

    internal val mutableState = MutableStateFlow<List<DownloadingJob>?>(null)

    val state: StateFlow<List<DownloadingJob>?> = mutableState.asStateFlow()

    /** Merges the jobs WorkManager reports now into the list (see updateJobsCoroutine). */
    fun updateJobs(jobs: List<DownloadingJob>) {
        viewModelScope.launch { updateJobsCoroutine(jobs) }
    }
}
