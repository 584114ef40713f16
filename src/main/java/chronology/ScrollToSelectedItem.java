/*
 * Moves the chronology day list and pager to the day matching the view model's traffic-enabled
 * value. It searches the days adapter snapshot for that day's index. If the index differs from the
 * fragment's lastItemPosition, it records the index, logs it, scrolls the list and animates the
 * pager there.
 */
package chronology;

import kotlin.jvm.functions.Function0;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.calendar.DateItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import logcat.LogcatKt;
import kotlin.reflect.KProperty;
import kotlin.Unit;
import androidx.paging.ItemSnapshotList;

public final class ScrollToSelectedItem extends Lambda<Unit> implements Function0<Unit> {
    public final ChronologyFragment this$0;

    public ScrollToSelectedItem(ChronologyFragment chronologyFragment) {
        super(0);
        this.this$0 = chronologyFragment;
    }

    @Override
    public final Unit invoke() {
        ChronologyFragment chronologyFragment = this.this$0;
        KProperty<Object>[] delegatedProperties = ChronologyFragment.delegatedProperties;
        ItemSnapshotList<DateItem> snapshot = chronologyFragment.getDaysAdapter().snapshot();
        java.util.Iterator iterator = snapshot.iterator();
        // For days A, B, C with the value equal to B, the loop stops at i = 1. No match leaves i =
        // -1. A null placeholder counts as a null date, so it matches when the value is null.
        int i = 0;
        while (true) {
            if (!iterator.hasNext()) {
                i = -1;
                break;
            }
            DateItem next = (DateItem) iterator.next();
            if (Intrinsics.areEqual(next != null ? next.date : null, this.this$0.getViewModel().getTrafficEnabled().getValue())) {
                break;
            }
            i++;
        }
        if (i != -1) {
            Integer num = this.this$0.lastItemPosition;
            // Skipping the last handled index keeps repeated calls from scrolling again to the
            // same position.
            if (num == null || i != num.intValue()) {
                this.this$0.lastItemPosition = Integer.valueOf(i);
                RecyclerView.LayoutManager layoutManager = this.this$0.getBinding().daysRecycler.getLayoutManager();
                logcat.LogPriority logLevel = logcat.LogPriority.DEBUG;
                logcat.LogcatLogger.Companion.getClass();
                logcat.LogcatLogger logger = logcat.LogcatLogger.Companion.getLogger();
                if (logger.isLoggable(logLevel)) {
                    logger.log(logLevel, LogcatKt.outerClassSimpleNameInternalOnlyDoNotUseKThxBye(this.this$0), "item position " + i);
                }
                // With no layout manager, only the pager moves.
                if (layoutManager != null) {
                    layoutManager.scrollToPosition(i);
                }
                ViewPager pager = this.this$0.getBinding().pager;
                // Passing true animates the pager to the page instead of jumping.
                pager.setCurrentItem(i, true);
            }
        }
        return Unit.INSTANCE;
    }
}
