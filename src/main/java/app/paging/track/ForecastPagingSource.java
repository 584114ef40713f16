/*
 * Pages forward through calendar days, each page being consecutive start-of-day DateTimes. load
 * turns the key, or initialDay when there is none, into loadSize days and sets the next key to the
 * day after the last one. prevKey is always null, so paging never extends backward. getRefreshKey
 * finds the page holding the anchor position and returns that page's first day. Any exception in
 * load comes back as LoadResult.Error.
 */
package app.paging.track;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import org.joda.time.DateTime;

import kotlin.collections.CollectionsKt;

import java.util.List;

import androidx.paging.PagingSource;
import androidx.paging.PagingState;

public final class ForecastPagingSource extends PagingSource {
    public final DateTime initialDay;

    public ForecastPagingSource(DateTime initialDay) {
        this.initialDay = initialDay;
    }

    @Override
    public final Object load(PagingSource.LoadParams params, Continuation continuation) {
        try {
            DateTime start = (DateTime) params.getKey();
            if (start == null) start = initialDay;
            // Normalising to midnight makes keys line up on day boundaries whatever time the
            // caller passed.
            start = start.withTimeAtStartOfDay();
            // A load size of 0 gives an empty list, and last() then throws. The catch below turns
            // that into an Error result.
            DateTime[] forecastDays = new DateTime[params.getLoadSize()];
            for (int i = 0; i < forecastDays.length; i++) {
                forecastDays[i] = start.plusDays(i);
            }
            List forecastList = ArraysKt.toList(forecastDays);
            DateTime lastDay = (DateTime) CollectionsKt.last(forecastList);
            // Example: start 1 Mar with load size 3 gives 1, 2 and 3 Mar, and the next key is 4
            // Mar.
            return new PagingSource.LoadResult.Page(
                    forecastList,
                    null, lastDay.plusDays(1)
            );
        } catch (Exception e) {
            return new PagingSource.LoadResult.Error(e);
        }
    }

    @Override
    public final Object getRefreshKey(PagingState state) {
        Number pos = state.getAnchorPosition();
        if (pos == null) return null;
        int position = pos.intValue();
        // If every page is empty, no page is chosen and the method returns null.
        boolean isPagesEmpty = true;
        for (Object page : state.getPages()) {
            if (!((PagingSource.LoadResult.Page) page).getData().isEmpty()) {
                isPagesEmpty = false;
                break;
            }
        }
        PagingSource.LoadResult.Page item;
        if (isPagesEmpty) {
            item = null;
        } else {
            int lastPageIndex = CollectionsKt.getLastIndex(state.getPages());
            // Position relative to the loaded items. Positions in leading placeholders go negative
            // and fall back to the first page.
            // The pager of this source turns placeholders off, so no placeholder comes first.
            int accItems = position;
            int i = 0;
            // Every page except the last is skipped while the position lies past its end, and its
            // size is subtracted each time. With two pages of 3 and anchor 4: 4 > 2, so 4 − 3 = 1,
            // and the loop stops on page 1.
            for (; i < lastPageIndex; i++) {
                PagingSource.LoadResult.Page page = (PagingSource.LoadResult.Page) state.getPages().get(i);
                int pageLastIndex = CollectionsKt.getLastIndex(page.getData());
                if (accItems <= pageLastIndex) {
                    break;
                }
                accItems -= page.getData().size();
            }
            item = (PagingSource.LoadResult.Page) ((accItems < 0) ? CollectionsKt.first(state.getPages()) : state.getPages().get(i));
        }
        if (item != null) {
            DateTime prev = (DateTime) item.getPrevKey();
            // Prefer the page's prevKey, moved back one more day; otherwise use nextKey minus the page size.
            if (prev != null) return prev.minusDays(1);
        }
        if (item != null) {
            DateTime next = (DateTime) item.getNextKey();
            // load never sets prevKey, so this branch supplies the key. A page of 4–6 Mar has
            // nextKey 7 Mar and 3 items, so the refresh starts at 4 Mar.
            if (next != null) return next.minusDays(item.getData().size());
        }
        return null;
    }
}
