package app.reports.table;

/**
 * A fixed list of six page sizes, which list positions index in order.
 */
public final class SortPageSizes {

    public static final Integer[] PAGE_SIZES = {
            Integer.valueOf(10), Integer.valueOf(20), Integer.valueOf(50), Integer.valueOf(100), Integer.valueOf(300), Integer.valueOf(500)
    };
}
