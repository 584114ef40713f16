package app.ar.labels;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.ar.data.LabelsRepository;

import coroutines.support.b2_2;
import coroutines.support.o1_2;

/**
 * state and mutableState are the same object.
 */
public final class LabelsViewModel extends ViewModel {
    public final MutableStateFlow mutableState;
    public final LabelsRepository repository;

    public b2_2 job;
    public final MutableStateFlow state;

    public LabelsViewModel(LabelsRepository labelsRepository) {
        this.repository = labelsRepository;
        new MutableLiveData();
        MutableStateFlow mutableStateFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
        this.mutableState = mutableStateFlow;
        this.state = mutableStateFlow;
    }

    @Override
    public final void onCleared() {
        // job stays null until it is set elsewhere, so only an assigned job is passed to i.
        o1_2 completableJob = this.job;
        if (completableJob != null) {
            completableJob.i(null);
        }
        // repository.callback is cleared on every call, whether or not a job was set.
        this.repository.callback = null;
    }
}
