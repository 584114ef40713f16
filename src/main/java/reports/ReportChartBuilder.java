/*
 * Builds chart data for a report response. It takes the report's columns except those whose key
 * starts with an underscore, turns the trips_intervals column into an interval figure, and turns
 * every other numeric column into line points placed at the parsed datepoint timestamps; is_trip
 * values are added to the interval figure as trip points. Figures are collected in a LinkedHashMap
 * keyed by column key and returned in insertion order inside a ChartReport, together with the
 * dates from ReportParams, the report and unit names, and the possible columns that the report
 * contains. The continuation is never used.
 */
package reports;

import java.lang.StringBuilder;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.Sequence;
import java.util.Iterator;
import kotlin.sequences.SequencesKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import app.chronology.report.ChartReport;
import app.chronology.report.Figure;

import app.usecase.BaseSuspendUseCase;

import ru.fennenia.skif.model.ColumnHolder;
import ru.fennenia.skif.model.ReportColumn;
import ru.fennenia.skif.model.ReportDto;
import ru.fennenia.skif.model.ReportResponse;

import kotlin.coroutines.Continuation;

import util.date.DateFormats;

import com.github.mikephil.charting.data.Entry;

public final class ReportChartBuilder extends BaseSuspendUseCase {
    public ReportChartBuilder() {
    }

    /**
     * param must be a ReportParams or the cast throws ClassCastException; the whole result is
     * computed before returning, so this never suspends.
     */
    @Override
    public final Object doExecute(Object param, Continuation continuation) {
        ReportParams params = (ReportParams) param;
        ReportDto report = params.response.getReport();
        List<ReportColumn> reportColumns;
        Sequence columnSequence;
        // A missing report or column list gives an empty sequence, which ends at the
        // NoSuchElementException below.
        if (report != null && (reportColumns = report.getReportColumns()) != null) {
            columnSequence = CollectionsKt.asSequence(reportColumns);
        } else {
            columnSequence = SequencesKt.emptySequence();
        }
        // The filter is lazy and backed by the list, so it can be iterated a second time when the
        // column map is built below.
        Sequence columns = SequencesKt.filter(columnSequence, NonUnderscoreColumnFilter.instance);
        LinkedHashMap figures = new LinkedHashMap<>();
        Iterator columnIterator = columns.iterator();
        // The first column keyed trips_intervals decides the result, and the method returns from
        // inside this loop; columns before it are not handled here but reappear through
        // columnsByKey.
        while (columnIterator.hasNext()) {
            ReportColumn column = (ReportColumn) columnIterator.next();
            if (Intrinsics.areEqual(column.getKey(), "trips_intervals")) {
                // Each element of the intervals column is an array of dates, turned into timestamps.
                Iterable data = column.getData();
                // Pre-sizes the list to the data size when the data is a Collection, and to 10
                // otherwise.
                int capacity = CollectionsKt.collectionSizeOrDefault(data, 10);
                ArrayList intervals = new ArrayList<>(capacity);
                for (JsonElement element : (Iterable<JsonElement>) data) {
                    // Every data element must be a JSON array; getAsJsonArray throws
                    // IllegalStateException otherwise.
                    Iterable asJsonArray = element.getAsJsonArray();
                    Intrinsics.checkNotNullExpressionValue(asJsonArray, "element.asJsonArray");
                    ArrayList interval = new ArrayList<>();
                    for (JsonElement item : (Iterable<JsonElement>) asJsonArray) {
                        Date date = DateFormats.parse(item.getAsString());
                        Float time;
                        if (date != null) {
                            time = (float) date.getTime();
                        } else {
                            time = null;
                        }
                        // Unparsable items are dropped, so an interval of two dates where one
                        // fails to parse holds one timestamp.
                        if (time != null) {
                            interval.add(time);
                        }
                    }
                    intervals.add(interval);
                }
                String key = column.getKey();
                String name = column.getName();
                String figureKey = column.getKey();
                EmptyList noTrips = EmptyList.INSTANCE;
                // The interval figure starts with no trip points and is stored under the map key
                // trips_intervals, where the is_trip branch looks it up.
                figures.put(key, new Figure.IntervalFigure(intervals, noTrips, name, figureKey));
                LinkedHashMap columnsByKey = new LinkedHashMap<>();
                // Duplicate keys keep the position of their first column and the value of their
                // last.
                Iterator keyIterator = columns.iterator();
                while (keyIterator.hasNext()) {
                    Object next = keyIterator.next();
                    columnsByKey.put(((ReportColumn) next).getKey(), next);
                }
                ReportColumn dateColumn = (ReportColumn) columnsByKey.get("datepoint");
                List datePoints;
                // Without a datepoint column there are no time points, so no line figures are
                // made.
                if (dateColumn == null || (datePoints = dateColumn.getData()) == null) {
                    datePoints = EmptyList.INSTANCE;
                }
                LinkedHashMap valueColumns = new LinkedHashMap<>();
                for (Map.Entry entry : (Set<Map.Entry>) columnsByKey.entrySet()) {
                    // is_trip stays among the value columns; it is routed to the interval figure
                    // below.
                    if (!Intrinsics.areEqual(entry.getKey(), "datepoint") && !Intrinsics.areEqual(entry.getKey(), "trips_intervals")) {
                        valueColumns.put(entry.getKey(), entry.getValue());
                    }
                }
                // Unparsable datepoints add no points, but index still counts them so rows stay aligned.
                Sequence timestamps = SequencesKt.map(CollectionsKt.asSequence(datePoints), DateToFloatMapper.instance);
                Iterator timeIterator = timestamps.iterator();
                // index is the position in datepoints, which is also the row index into each value
                // column's data.
                int index = 0;
                while (timeIterator.hasNext()) {
                    Object next = timeIterator.next();
                    int nextIndex = index + 1;
                    // index goes negative only after int overflow, past Integer.MAX_VALUE
                    // elements; throwIndexOverflow then throws.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    if (next == null) {
                        index = nextIndex;
                        continue;
                    }
                    // x is the timestamp in epoch milliseconds as a float, shared by every value
                    // column at this index.
                    float x = ((Number) next).floatValue();
                    // Every numeric value at this time point becomes a point of its column's line.
                    for (Map.Entry entry : (Set<Map.Entry>) valueColumns.entrySet()) {
                        ReportColumn value = (ReportColumn) entry.getValue();
                        // Each value column needs an entry for every datepoint up to the last
                        // one that parses, or get throws.
                        JsonElement element = (JsonElement) value.getData().get(index);
                        // Non-numeric cells, such as strings, arrays, objects or JSON null, add
                        // nothing. For example, three parsed datepoints t0, t1 and t2 with a
                        // column [10, "x", 12] give the points (t0, 10) and (t2, 12).
                        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isNumber()) {
                            Object existing = figures.get(entry.getKey());
                            Figure.LineFigure lineFigure;
                            // The figure built from earlier points of this column, if any,
                            // supplies the entries to extend; otherwise the list starts empty.
                            if (existing instanceof Figure.LineFigure) {
                                lineFigure = (Figure.LineFigure) existing;
                            } else {
                                lineFigure = null;
                            }
                            List entries;
                            if (lineFigure == null || (entries = lineFigure.entries) == null) {
                                entries = EmptyList.INSTANCE;
                            }
                            if (Intrinsics.areEqual(value.getKey(), "is_trip")) {
                                // Trip flags are added to the intervals figure instead of a line of their own.
                                Object tripsValue = figures.get("trips_intervals");
                                Figure.IntervalFigure intervalFigure;
                                if (tripsValue instanceof Figure.IntervalFigure) {
                                    intervalFigure = (Figure.IntervalFigure) tripsValue;
                                } else {
                                    intervalFigure = null;
                                }
                                Figure.IntervalFigure updated;
                                if (intervalFigure != null) {
                                    String tripKey = value.getKey();
                                    String tripName = value.getName();
                                    // The trip list is copied, extended with (x, value) and put
                                    // into a new figure that keeps the intervals but takes the
                                    // is_trip column's name and key; the map key stays
                                    // trips_intervals.
                                    ArrayList trips = (ArrayList) CollectionsKt.toMutableList(intervalFigure.trips);
                                    float y = (float) element.getAsJsonPrimitive().getAsDouble();
                                    trips.add(new Entry(x, y));
                                    List<List<Float>> figureIntervals = intervalFigure.intervals;
                                    Intrinsics.checkNotNullParameter(figureIntervals, "intervals");
                                    Intrinsics.checkNotNullParameter(tripKey, "key");
                                    updated = new Figure.IntervalFigure(figureIntervals, trips, tripName, tripKey);
                                } else {
                                    updated = null;
                                }
                                if (updated != null) {
                                    figures.put("trips_intervals", updated);
                                }
                                continue;
                            }
                            Object lineKey = entry.getKey();
                            String lineName = value.getName();
                            String lineFigureKey = value.getKey();
                            // Each point copies the previous entries into a new LineFigure; put on
                            // an existing key keeps the first map position of that key.
                            ArrayList points = (ArrayList) CollectionsKt.toMutableList(entries);
                            float y = (float) element.getAsJsonPrimitive().getAsDouble();
                            points.add(new Entry(x, y));
                            figures.put(lineKey, new Figure.LineFigure(points, lineName, lineFigureKey));
                        }
                    }
                    index = nextIndex;
                }
                // The interval figure comes first, then the line figures in the order in which
                // each column got its first point.
                List figureList = CollectionsKt.toList(figures.values());
                ReportDto possibleReport = params.response.getReport();
                List possibleColumns;
                if (possibleReport == null || (possibleColumns = possibleReport.getPossibleColumns()) == null) {
                    possibleColumns = EmptyList.INSTANCE;
                }
                Date dateFrom = params.dateFrom;
                Date dateTo = params.dateTo;
                ReportDto namedReport = params.response.getReport();
                String reportName;
                if (namedReport == null || (reportName = namedReport.getName()) == null) {
                    reportName = "No name";
                }
                // String.valueOf turns a null unit name or id into the text "null".
                String unitName = String.valueOf(params.response.getUnitName());
                String unitId = String.valueOf(params.response.getUnitId());
                // Keeps only the possible columns that are present in the report.
                ArrayList selectedColumns = new ArrayList<>();
                Iterator holderIterator = possibleColumns.iterator();
                while (holderIterator.hasNext()) {
                    Object next = holderIterator.next();
                    ColumnHolder holder = (ColumnHolder) next;
                    ReportDto currentReport = params.response.getReport();
                    Iterable currentColumns;
                    ReportColumn match;
                    // The search runs over the unfiltered report columns, so underscore keys count
                    // too; the order and duplicates of possibleColumns carry into the result.
                    if (currentReport != null && (currentColumns = currentReport.getReportColumns()) != null) {
                        Iterator reportIterator = currentColumns.iterator();
                        Object candidate;
                        do {
                            if (!reportIterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = reportIterator.next();
                        } while (!Intrinsics.areEqual(((ReportColumn) candidate).getKey(), holder.getKey()));
                        match = (ReportColumn) candidate;
                    } else {
                        match = null;
                    }
                    if (match != null) {
                        selectedColumns.add(next);
                    }
                }
                // possibleColumns is the full list, and selectedColumns is its subset present in
                // the report.
                return new ChartReport(dateFrom, dateTo, reportName, unitName, unitId, possibleColumns, selectedColumns, figureList);
            }
        }
        // Reached when no column left by the filter has the key trips_intervals, including when
        // the report is missing or the column list is empty.
        throw new NoSuchElementException("Sequence contains no element matching the predicate.");
    }

    /**
     * Value holder for doExecute; equals, hashCode and toString cover all three fields.
     */
    public static final class ReportParams {
        public final ReportResponse response;
        public final Date dateFrom;
        public final Date dateTo;

        /**
         * Both dates must be non-null or the checks throw; response is stored without a check.
         */
        public ReportParams(ReportResponse response, Date fromEpoch, Date toEpoch) {
            Intrinsics.checkNotNullParameter(fromEpoch, "dateFrom");
            Intrinsics.checkNotNullParameter(toEpoch, "dateTo");
            this.response = response;
            this.dateFrom = fromEpoch;
            this.dateTo = toEpoch;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ReportParams)) {
                return false;
            }
            ReportParams params = (ReportParams) other;
            if (!Intrinsics.areEqual(this.response, params.response)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.dateFrom, params.dateFrom)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.dateTo, params.dateTo)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Combines the three hashes as (response * 31 + dateFrom) * 31 + dateTo, so equal
            // params give equal hashes.
            return (this.response.hashCode() * 31 + this.dateFrom.hashCode()) * 31 + this.dateTo.hashCode();
        }

        @Override
        public final String toString() {
            return new StringBuilder("Param(response=").append(this.response).append(", dateFrom=").append(this.dateFrom)
                    .append(", dateTo=").append(this.dateTo).append(')').toString();
        }
    }
}
