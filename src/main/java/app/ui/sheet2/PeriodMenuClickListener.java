/*
 * Click listener with two modes chosen by kind. Kind 0 opens the start-time picker of a
 * ReportMenuCalendarView. Any other kind opens a popup list of every Period title, anchored to the
 * periods button. A pick is handled by PeriodItemClickListener, which receives the same Period
 * array so that positions map back to periods.
 */
package app.ui.sheet2;

import android.graphics.Rect;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import kotlin.jvm.internal.Intrinsics;
import com.mplus.skif_ktz.R;
import kotlin.ResultKt;
import kotlin.Unit;
import app.maps.Period;
import app.maps.UtilsKt;

import java.util.ArrayList;

import ru.fennenia.skif.core.views.ReportMenuCalendarView;

public final class PeriodMenuClickListener implements View.OnClickListener {
    public final int kind;
    public final ReportMenuCalendarView calendarView;

    public PeriodMenuClickListener(ReportMenuCalendarView calendarView, int kind) {
        this.kind = kind;
        this.calendarView = calendarView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ReportMenuCalendarView.showStartTimePicker(this.calendarView);
                return;
            default: {
                ReportMenuCalendarView reportMenuCalendarView = this.calendarView;
                Intrinsics.checkNotNullParameter(reportMenuCalendarView, "this$0");
                ListPopupWindow listPopupWindow = new ListPopupWindow(reportMenuCalendarView.getContext(), null, R.attr.listPopupWindowStyle);
                View anchor = reportMenuCalendarView.binding.btnPeriods;
                Intrinsics.checkNotNullExpressionValue(anchor, "binding.btnPeriods");
                listPopupWindow.setAnchorView(anchor);
                Period[] values = Period.values();
                ArrayList arrayList = new ArrayList<>(values.length);
                for (Period period : values) {
                    arrayList.add(reportMenuCalendarView.getContext().getString(period.getTitleRes()));
                }
                listPopupWindow.setAdapter(new ArrayAdapter<>(reportMenuCalendarView.getContext(), R.layout.list_popup_window_item, arrayList));
                // The popup has a fixed width of 100 dp. The offsets place it over the button,
                // shifted up by the button's height and left by half the popup's width.
                listPopupWindow.setWidth(UtilsKt.dpToPx(100));
                listPopupWindow.setVerticalOffset(-reportMenuCalendarView.binding.btnPeriods.getHeight());
                listPopupWindow.setHorizontalOffset(-listPopupWindow.getWidth() / 2);
                // Any exception from setting the epicenter bounds is caught and discarded, so the
                // popup is still shown without them.
                try {
                    listPopupWindow.setEpicenterBounds(new Rect(0, anchor.getHeight(), anchor.getWidth(), 0));
                    Unit result = Unit.INSTANCE;
                } catch (Throwable e) {
                    ResultKt.createFailure(e);
                }
                // The listener also keeps the popup so it can dismiss it after a choice.
                listPopupWindow.setOnItemClickListener(new PeriodItemClickListener(values, reportMenuCalendarView, listPopupWindow));
                listPopupWindow.show();
                return;
            }
        }
    }
}
