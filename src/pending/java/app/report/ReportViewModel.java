package app.report;

import app.flow.MutableStateFlow;
import app.flow.ReportStateFlow;

import app.chronology.report.ReportObject;

import app.coroutines.CoroutineUtils;

import app.state.StateFlows;

import ru.fennenia.skif.model.ReportTemplate;

public final class ReportViewModel {
    /**
     * Writes go through the mutable flows, and the Flow fields give the read-only views of them.
     */
    public final MutableStateFlow<ReportObject> menuState = StateFlows.create(null);
    public final ReportStateFlow<ReportObject> menuStateFlow = CoroutineUtils.asStateFlow(this.menuState);
    public final MutableStateFlow<ReportTemplate> templateSelection = StateFlows.create(null);
    public final ReportStateFlow<ReportTemplate> templateSelectionFlow = CoroutineUtils.asStateFlow(this.templateSelection);

    public final void reset() {
        MutableStateFlow mutableStateFlow = this.menuState;
        // Retries compareAndSet against the latest value until null is stored, even if writes
        // happen at the same time.
        do {
        } while (!mutableStateFlow.compareAndSet(mutableStateFlow.getValue(), null));
        // The object is cleared before the template, so an observer may briefly see a template
        // without an object.
        MutableStateFlow mutableStateFlow2 = this.templateSelection;
        do {
        } while (!mutableStateFlow2.compareAndSet(mutableStateFlow2.getValue(), null));
    }
}
