/*
 * Keeps the view model's selected date in step with the chronology pager. When a page is selected,
 * the listener looks up that page's day in the days adapter's current snapshot. It then writes
 * that day's date to the selected date flow. Scroll and scroll-state callbacks do nothing.
 */
package chronology;

import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.viewpager.widget.ViewPager;
import app.calendar.DateItem;
import kotlin.reflect.KProperty;
import kotlin.collections.CollectionsKt;
import ru.fennenia.skif.features.units_feature.presentation.details.chronology.ChronologyViewModel;
import org.joda.time.DateTime;

/**
 * Only onPageSelected reacts. It stores the date of the item at index i into trafficEnabledSource.
 */
public final class ChronologyPageChangeListener implements ViewPager.OnPageChangeListener {
    public final ChronologyFragment owner;

    public ChronologyPageChangeListener(ChronologyFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onPageScrolled(int i, float f, int px) {
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageSelected(int i) {
        ChronologyFragment chronologyFragment = this.owner;
        KProperty<Object>[] delegatedProperties = ChronologyFragment.delegatedProperties;
        // getOrNull gives null when the index is past the snapshot's end, and a placeholder entry
        // can also be null. In both cases the selected date stays unchanged.
        DateItem dateItem = (DateItem) CollectionsKt.getOrNull(chronologyFragment.getDaysAdapter().snapshot().getItems(), i);
        DateTime date = dateItem != null ? dateItem.date : null;
        if (date != null) {
            ChronologyViewModel viewModel = this.owner.getViewModel();
            MutableStateFlow selectedDate = viewModel.selectedDate;
            Object current;
            // retry until the page's date is stored atomically
            do {
                // compareAndSet fails only if the value changed between this read and the write,
                // and then the loop reads again. The net effect is assigning date.
                current = selectedDate.getValue();
            } while (!selectedDate.compareAndSet(current, date));
        }
    }
}
