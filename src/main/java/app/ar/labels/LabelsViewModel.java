package app.ar.labels;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.ar.data.LabelsRepository;

import kotlinx.coroutines.Job;

/**
 * state and mutableState are the same object.
 */
public final class LabelsViewModel extends ViewModel {
    public final MutableStateFlow mutableState;
    public final LabelsRepository repository;

    public Job job;
    public final MutableStateFlow state;

    public LabelsViewModel(LabelsRepository labelsRepository) {
        this.repository = labelsRepository;
        new MutableLiveData();
        MutableStateFlow mutableStateFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
        this.mutableState = mutableStateFlow;
        this.state = mutableStateFlow;
    }

    /**
     * Starts the sensor and location updates of the repository; every new compass data replaces
     * state. The location work runs in this view model's scope.
     */
    public final void loadLabels() {
        this.repository.callback = data -> {
            this.mutableState.setValue(data);
            return kotlin.Unit.INSTANCE;
        };
        this.repository.startUpdates(androidx.lifecycle.ViewModelKt.getViewModelScope(this));
    }

    /**
     * Stops the updates started by loadLabels, for a view model the view owns directly (the
     * framework never clears it): cancels job and the repository's work and drops the callback.
     */
    public final void release() {
        Job current = this.job;
        if (current != null) {
            current.cancel(null);
        }
        this.repository.stopUpdates();
        this.repository.callback = null;
    }

    @Override
    public final void onCleared() {
        // job stays null until it is set elsewhere, so only an assigned job is passed to i.
        Job completableJob = this.job;
        if (completableJob != null) {
            completableJob.cancel(null);
        }
        // repository.callback is cleared on every call, whether or not a job was set.
        this.repository.callback = null;
    }
}
