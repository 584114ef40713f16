package dashboard.details;

import ak.g1_2;
import ak.s1_2;

import androidx.lifecycle.ViewModel;

import ld.h_2;

import ol.a_2;

/**
 * Holds the chart date chosen on the details screen. It starts as null.
 */
public final class DatesViewModel extends ViewModel {
    // Date picked on the chart, empty until a point is selected
    public final s1_2 selectedDate = a_2.f(null);
    public final g1_2 selectedDateFlow = h_2.w(this.selectedDate);
}
