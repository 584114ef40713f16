/*
 * Ties the repository's socket job to a lifecycle: stopping cancels the job, and a later start
 * rebuilds it through getSocketJob in the stored scope for the stored company.
 */
package ru.fennenia.skif.main_feature.data.repository

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope

class ConnectToSocketObserver(
    private val repository: MainRepositoryImpl,
    private val coroutineScope: CoroutineScope,
    private val idCompany: String
): LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when(event) {
            Lifecycle.Event.ON_START -> {
                // only an existing socket job is replaced, a missing one is not started here
                if (repository.socketJob?.isActive == false) {
                    repository.socketJob = repository.getSocketJob(this.coroutineScope, this.idCompany)
                }
            }
            Lifecycle.Event.ON_STOP -> {
                // The cancelled job stays assigned, so the next ON_START finds isActive false and
                // replaces it.
                repository.socketJob?.cancel(null)
            }
            else -> {}
        }
    }
}
