package app.chronology.report;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import chart.ChartEntry;
import strings.StringBuilderTail;

/** Параметры графика хронологии */
public abstract class Figure {
    /** Ключ графика */
    @NonNull
    public abstract String getKey();

    /** Имя графика */
    public abstract String getName();

    /**
     * A line graph: a list of entries plus a name and a key.
     */
    public final static class LineFigure extends Figure {
        @NonNull
        public final List<ChartEntry> entries;

        public final String name;

        @NonNull
        public final String key;

        /**
         * The raw list reference is stored as is, with no copy and no element type check. Later
         * changes to the caller's list show up here.
         */
        public LineFigure(@NonNull ArrayList entries, String name, @NonNull String key) {
            super();
            this.entries = entries;
            this.name = name;
            this.key = key;
        }

        @Override
        public final String getName() {
            return this.name;
        }

        @Override
        @NonNull
        public final String getKey() {
            return this.key;
        }

        @NotNull
        public final String toString() {
            StringBuilder builder = new StringBuilder("LineFigure(entries=");
            builder = builder.append(this.entries).append(", name=").append(this.getName()).append(", key=");
            return StringBuilderTail.finish(builder, this.getKey(), ')');
        }

        public final int hashCode() {
            int result = this.entries.hashCode();
            String text = this.getName();
            // name may be null and then counts as 0. For example, entries hash 1, a null name and
            // key hash 3 give (1*31 + 0)*31 + 3 = 964.
            result = (result * 31 + (text != null ? text.hashCode() : 0)) * 31;
            text = this.getKey();
            return result + text.hashCode();
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof LineFigure)) {
                return false;
            } else {
                LineFigure figure = (LineFigure) other;
                if (!bh.k_2.a(this.entries, figure.entries)) {
                    return false;
                } else if (!bh.k_2.a(this.getName(), figure.getName())) {
                    return false;
                } else {
                    return bh.k_2.a(this.getKey(), figure.getKey());
                }
            }
        }
    }

    /**
     * A graph built from float intervals and trip entries, plus a name and a key.
     */
    public final static class IntervalFigure extends Figure {
        @NonNull
        public final List<List<Float>> intervals;
        @NonNull
        public final List<ChartEntry> trips;
        public final String name;

        @NonNull
        public final String key;

        public IntervalFigure(@NonNull List<? extends List<Float>> intervals, @NonNull List<? extends ChartEntry> isTrip, String name, @NonNull String key) {
            super();
            // Both lists are stored by reference without copying. The casts only drop the wildcard
            // types.
            this.intervals = (List) intervals;
            this.trips = (List) isTrip;
            this.name = name;
            this.key = key;
        }

        @Override
        public final String getName() {
            return this.name;
        }

        @Override
        @NonNull
        public final String getKey() {
            return this.key;
        }

        @NotNull
        public final String toString() {
            StringBuilder builder = new StringBuilder("IntervalFigure(intervals=");
            // The trips field is printed under the label isTrip.
            builder = builder.append(this.intervals).append(", isTrip=").append(this.trips).append(", name=").append(this.getName()).append(", key=");
            return StringBuilderTail.finish(builder, this.getKey(), ')');
        }

        public final int hashCode() {
            int result = this.intervals.hashCode();
            result = (result * 31 + this.trips.hashCode()) * 31;
            String text = this.getName();
            // For example, intervals hash 1, trips hash 2, a null name and key hash 3 give ((1*31
            // + 2)*31 + 0)*31 + 3 = 31716.
            result = (result + (text != null ? text.hashCode() : 0)) * 31;
            text = this.getKey();
            return result + text.hashCode();
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof IntervalFigure)) {
                return false;
            } else {
                IntervalFigure figure = (IntervalFigure) other;
                if (!bh.k_2.a(this.intervals, figure.intervals)) {
                    return false;
                } else if (!bh.k_2.a(this.trips, figure.trips)) {
                    return false;
                } else if (!bh.k_2.a(this.getName(), figure.getName())) {
                    return false;
                } else {
                    return bh.k_2.a(this.getKey(), figure.getKey());
                }
            }
        }
    }
}
