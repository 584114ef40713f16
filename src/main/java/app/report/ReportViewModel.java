package app.report;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import app.chronology.report.ReportObject;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.StateFlowKt;

import ru.fennenia.skif.model.ReportTemplate;

/**
 * Keeps the report menu's two selections, the report object and the template, in mutable
 * StateFlows that start at null. Read-only views of both are published for observers. reset
 * returns both to null.
 */
public final class ReportViewModel {
    public final MutableStateFlow<ReportObject> menuState = StateFlowKt.MutableStateFlow(null);
    /**
     * asStateFlow hides the mutable type, so observers can read and collect but cannot set the
     * selection.
     */
    public final StateFlow<ReportObject> menuStateFlow = FlowKt.asStateFlow(this.menuState);
    public final MutableStateFlow<ReportTemplate> templateSelection = StateFlowKt.MutableStateFlow(null);
    public final StateFlow<ReportTemplate> templateSelectionFlow = FlowKt.asStateFlow(this.templateSelection);

    /** The selected report object (unit or group), read-only; null until one is picked. */
    public final StateFlow<ReportObject> getSelectedItem() {
        return this.menuStateFlow;
    }

    /** The selected report template, read-only; null until one is picked. */
    public final StateFlow<ReportTemplate> getSelectedTemplate() {
        return this.templateSelectionFlow;
    }

    /**
     * The object is cleared before the template, so a collector of both may briefly see the object
     * null while a template is still set.
     */
    public final void reset() {
        MutableStateFlow mutableStateFlow = this.menuState;
        // Retries compareAndSet against the value just read until the swap succeeds, so the flow
        // ends at null even if another writer changes it in between.
        do {
        } while (!mutableStateFlow.compareAndSet(mutableStateFlow.getValue(), null));
        MutableStateFlow mutableStateFlow2 = this.templateSelection;
        do {
        } while (!mutableStateFlow2.compareAndSet(mutableStateFlow2.getValue(), null));
    }
}
