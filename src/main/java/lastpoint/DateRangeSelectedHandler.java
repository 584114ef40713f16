/*
 * Turns a chosen date range into a load of last points for the fragment's view model, then logs a
 * search event. The handler is a two-argument Kotlin function that takes Joda DateTime values. It
 * converts them to java.util.Date values and starts LoadLastPointsCoroutine in the view model's
 * own scope. That scope ties the load to the view model's lifetime rather than to this handler.
 * ShowTrackClickHandler passes it as the positive action of its period dialog.
 */
package lastpoint;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.joda.time.DateTime;

import ru.fennenia.skif.features.units_feature.presentation.details.UnitBottomSheetViewModel;

import search.SearchKeys;

import unitstate.LoadLastPointsCoroutine;

import search.SearchKeys;

import androidx.lifecycle.ViewModelKt;

public final class DateRangeSelectedHandler extends Lambda implements Function2 {

    public final LastPointSheetFragment fragment;

    public DateRangeSelectedHandler(LastPointSheetFragment fragment) {
        // Arity 2 matches the two DateTime arguments of invoke.
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object from, Object to) {
        // The casts fail with ClassCastException if the caller passes anything but DateTime
        // values.
        DateTime dateFrom = (DateTime) from;
        DateTime dateTo = (DateTime) to;
        Intrinsics.checkNotNullParameter(dateFrom, "dateFrom");
        Intrinsics.checkNotNullParameter(dateTo, "dateTo");
        UnitBottomSheetViewModel viewModel = fragment.getViewModel();
        Date dateFromDate = dateFrom.toDate();
        Intrinsics.checkNotNullExpressionValue(dateFromDate, "dateFrom.toDate()");
        Date dateToDate = dateTo.toDate();
        Intrinsics.checkNotNullExpressionValue(dateToDate, "dateTo.toDate()");
        // Starts immediately on the view model scope and returns at once, so the load may finish
        // after invoke has returned. A null continuation is passed as the coroutine's own final
        // argument.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new LoadLastPointsCoroutine(viewModel, dateFromDate, dateToDate, null));
        SearchKeys searchKeys = SearchKeys.INSTANCE;
        // The event is logged right after the launch, before the load has finished.
        SearchKeys.logEvent(new SearchKeys.Key.From("annotation"));
        // Returns Unit because the Kotlin function type requires a return value.
        return Unit.INSTANCE;
    }
}
