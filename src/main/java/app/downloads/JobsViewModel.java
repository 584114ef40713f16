/*
 * ViewModel holding one state flow that starts at null; state is its read-only view for
 * collectors, while mutableState accepts new values.
 */
package app.downloads;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.ViewModel;

public final class JobsViewModel extends ViewModel {
    public final MutableStateFlow mutableState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
    public final StateFlow state = kotlinx.coroutines.flow.FlowKt.asStateFlow(mutableState);
}
