package app.ar.labels;

import ak.s1_2;

import androidx.lifecycle.b1_2;
import androidx.lifecycle.m0_2;

import app.ar.data.LabelsRepository;

import coroutines.support.b2_2;
import coroutines.support.o1_2;

/**
 * state and mutableState are the same object.
 */
public final class LabelsViewModel extends b1_2 {
    public final s1_2 mutableState;
    public final LabelsRepository repository;

    public b2_2 job;
    public final s1_2 state;

    public LabelsViewModel(LabelsRepository labelsRepository) {
        this.repository = labelsRepository;
        new m0_2();
        s1_2 mutableStateFlow = ol.a_2.f(null);
        this.mutableState = mutableStateFlow;
        this.state = mutableStateFlow;
    }

    @Override
    public final void d() {
        // job stays null until it is set elsewhere, so only an assigned job is passed to i.
        o1_2 completableJob = this.job;
        if (completableJob != null) {
            completableJob.i(null);
        }
        // repository.callback is cleared on every call, whether or not a job was set.
        this.repository.callback = null;
    }
}
