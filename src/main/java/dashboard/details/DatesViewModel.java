package dashboard.details;

import org.joda.time.DateTime;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds the chart date chosen on the details screen. It starts as null.
 */
public final class DatesViewModel extends ViewModel {
    // Date picked on the chart, empty until a point is selected
    public final MutableStateFlow<DateTime> selectedDate = StateFlowKt.MutableStateFlow(null);
    public final StateFlow<DateTime> selectedDateFlow = FlowKt.asStateFlow(this.selectedDate);
}
