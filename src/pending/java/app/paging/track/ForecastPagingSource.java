package app.paging.track;

import collectionsupport.ArrayHelpers;
import collectionsupport.ListHelpers;

import coroutines.Suspension;

import dates.CalendarDate;

import helpers.CoroutineUtils;

import java.util.List;

import paging.PageSource;
import paging.PageState;

/**
 * Pages consecutive days; each page's key is its first day.
 */
public final class ForecastPagingSource extends PageSource {
    public final CalendarDate initialDay;

    public ForecastPagingSource(CalendarDate initialDay) {
        this.initialDay = initialDay;
    }

    @Override
    public final Object load(PageSource.LoadRequest params, Suspension continuation) {
        try {
            CalendarDate start = (CalendarDate) params.key();
            // A null key means the first load, which starts from initialDay.
            if (start == null) start = initialDay;
            // Normalise before adding days so every page uses the same form.
            start = start.normalized();
            CalendarDate[] forecastDays = new CalendarDate[params.loadSize];
            for (int i = 0; i < forecastDays.length; i++) {
                forecastDays[i] = start.plusDays(i);
            }
            List forecastList = ArrayHelpers.toList(forecastDays);
            // The next key is the day after the last one: start Mar 1, loadSize 3 gives Mar 1–3
            // and key Mar 4.
            CalendarDate lastDay = (CalendarDate) ListHelpers.last(forecastList);
            return new PageSource.LoadOutcome.Loaded(
                    forecastList,
                    lastDay.plusDays(1)
            );
        } catch (Exception e) {
            // Any exception becomes a Failed result instead of propagating to the pager.
            return new PageSource.LoadOutcome.Failed(e);
        }
    }

    @Override
    public final Object getRefreshKey(PageState state) {
        Number pos = state.anchorPosition;
        if (pos == null) return null;
        int position = pos.intValue();
        boolean isPagesEmpty = true;
        for (Object page : state.pages) {
            // Every page is assumed to be Loaded; another outcome type throws ClassCastException.
            if (!((PageSource.LoadOutcome.Loaded) page).data.isEmpty()) {
                isPagesEmpty = false;
                break;
            }
        }
        PageSource.LoadOutcome.Loaded item;
        if (isPagesEmpty) {
            item = null;
        } else {
            int lastPageIndex = CoroutineUtils.lastIndex(state.pages);
            // Position relative to the loaded items. Positions in leading placeholders go negative
            // and fall back to the first page.
            int accItems = position - state.leadingPlaceholderCount;
            int i = 0;
            // The last page is never subtracted, so positions past the end resolve to it. Sizes
            // 5,5,5, anchor 7: page 0 leaves 2, which falls in page 1.
            for (; i < lastPageIndex; i++) {
                PageSource.LoadOutcome.Loaded page = (PageSource.LoadOutcome.Loaded) state.pages.get(i);
                int pageLastIndex = CoroutineUtils.lastIndex(page.data);
                if (accItems <= pageLastIndex) {
                    break;
                }
                accItems -= page.data.size();
            }
            item = (PageSource.LoadOutcome.Loaded) ((accItems < 0) ? ListHelpers.first(state.pages) : state.pages.get(i));
        }
        if (item != null) {
            CalendarDate prev = (CalendarDate) item.prevKey;
            // Prefer the page's prevKey, moved back one more day; otherwise use nextKey plus one.
            if (prev != null) return prev.previousDay();
        }
        if (item != null) {
            CalendarDate next = (CalendarDate) item.nextKey;
            if (next != null) return next.plusDays(1);
        }
        return null;
    }
}
