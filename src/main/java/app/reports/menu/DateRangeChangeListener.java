/*
 * Reacts to a new date range from a range picker on the reports screen. It logs both dates at
 * debug level, then hands them to the fragment's view model through updateDates. No other state is
 * kept.
 */
package app.reports.menu;

import kotlin.jvm.internal.Intrinsics;

import logcat.LogcatKt;

import logcat.LogPriority;

import logcat.LogcatLogger;

import app.ui.sheet2.DateRangeListener;

import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

import kotlin.reflect.KProperty;

import ru.fennenia.skif.databinding.FragmentNewReportsBinding;

import ru.fennenia.skif.features.reports_feature.presentation.menu.ReportMenuFragment;

import ru.fennenia.skif.features.reports_feature.presentation.menu.ReportMenuViewModel;

import org.joda.time.DateTime;

public final class DateRangeChangeListener implements DateRangeListener {
    public final FragmentNewReportsBinding binding;
    public final ReportMenuFragment fragment;

    public DateRangeChangeListener(FragmentNewReportsBinding fragmentNewReportsBinding, ReportMenuFragment reportMenuFragment) {
        this.binding = fragmentNewReportsBinding;
        this.fragment = reportMenuFragment;
    }

    @Override
    public final void onRangeChanged(DateTime calendarDate, DateTime calendarDate2) {
        FragmentNewReportsBinding fragmentNewReportsBinding = this.binding;
        ReportMenuFragment reportMenuFragment = this.fragment;
        KProperty<Object>[] delegatedProperties = ReportMenuFragment.delegatedProperties;
        // Both captured references must be non-null, or this call throws before anything is logged
        // or updated.
        Intrinsics.checkNotNullParameter(fragmentNewReportsBinding, "$this_with");
        Intrinsics.checkNotNullParameter(reportMenuFragment, "this$0");
        LogPriority logLevel = LogPriority.DEBUG;
        LogcatLogger.Companion.getClass();
        LogcatLogger logger = LogcatLogger.Companion.getLogger();
        // The message is built only when the logger accepts DEBUG, so no string work is done
        // otherwise.
        if (logger.isLoggable(logLevel)) {
            // The log tag comes from the simple name of the binding's outer class, not from this
            // listener.
            String strR0 = LogcatKt.outerClassSimpleNameInternalOnlyDoNotUseKThxBye(fragmentNewReportsBinding);
            StringBuilder sb = new StringBuilder("addOnDateRangeChangeListener ");
            sb.append(calendarDate);
            sb.append(", ");
            sb.append(calendarDate2);
            logger.log(logLevel, strR0, sb.toString());
        }
        ReportMenuViewModel viewModel = reportMenuFragment.getViewModel();
        viewModel.getClass();
        // The two dates go to the view model in the order they arrived, with no check on which one
        // is earlier.
        viewModel.updateDates(calendarDate, calendarDate2);
    }
}
