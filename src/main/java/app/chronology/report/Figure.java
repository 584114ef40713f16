/*
 * Describes the data series of a chronology chart. The abstract Figure gives each series a key and
 * a possibly null name. Two final subclasses hold the data: LineFigure keeps a list of chart Entry
 * points, and IntervalFigure keeps lists of Float values plus trip entries. Both store the lists
 * they are given without copying, and their equality and hashing use the list contents together
 * with name and key.
 */
package app.chronology.report;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.data.Entry;


/** Параметры графика хронологии */
public abstract class Figure {
    /** Ключ графика */
    @NonNull
    public abstract String getKey();

    /** Имя графика */
    public abstract String getName();

    public final static class LineFigure extends Figure {
        /**
         * List equality compares these points in order through their equals.
         */
        @NonNull
        public final List<Entry> entries;

        public final String name;

        @NonNull
        public final String key;

        /**
         * The constructor takes a raw ArrayList and keeps that same list, so later edits to it
         * change this figure's hash and equality.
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
            return builder.append(this.getKey()).append(')').toString();
        }

        /**
         * Example: an entries hash of 1, a null name and a key hash of 2 give (1*31+0)*31+2 = 963.
         */
        public final int hashCode() {
            int result = this.entries.hashCode();
            String text = this.getName();
            result = (result * 31 + (text != null ? text.hashCode() : 0)) * 31;
            text = this.getKey();
            return result + text.hashCode();
        }

        /**
         * The name goes through areEqual, so two figures with null names still match when their
         * entries and keys match.
         */
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof LineFigure)) {
                return false;
            } else {
                LineFigure figure = (LineFigure) other;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.entries, figure.entries)) {
                    return false;
                } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.getName(), figure.getName())) {
                    return false;
                } else {
                    return kotlin.jvm.internal.Intrinsics.areEqual(this.getKey(), figure.getKey());
                }
            }
        }
    }

    public final static class IntervalFigure extends Figure {
        /**
         * Inner lists compare element by element and in order, so the same intervals in a
         * different order make two figures unequal.
         */
        @NonNull
        public final List<List<Float>> intervals;
        @NonNull
        public final List<Entry> trips;
        public final String name;

        @NonNull
        public final String key;

        /**
         * The wildcard lists are cast to the field types and kept as the same objects. The isTrip
         * parameter becomes the trips field, and toString still labels it isTrip.
         */
        public IntervalFigure(@NonNull List<? extends List<Float>> intervals, @NonNull List<? extends Entry> isTrip, String name, @NonNull String key) {
            super();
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
            builder = builder.append(this.intervals).append(", isTrip=").append(this.trips).append(", name=").append(this.getName()).append(", key=");
            return builder.append(this.getKey()).append(')').toString();
        }

        /**
         * The four fields fold in order. With an intervals hash of 1, a trips hash of 1, a null
         * name and a key hash of 2, the result is ((1*31+1)*31+0)*31+2 = 30754.
         */
        public final int hashCode() {
            int result = this.intervals.hashCode();
            result = (result * 31 + this.trips.hashCode()) * 31;
            String text = this.getName();
            result = (result + (text != null ? text.hashCode() : 0)) * 31;
            text = this.getKey();
            return result + text.hashCode();
        }

        /**
         * Fields compare in the same order as in hashCode, and the first mismatch returns false,
         * so a difference in intervals returns before trips is compared.
         */
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof IntervalFigure)) {
                return false;
            } else {
                IntervalFigure figure = (IntervalFigure) other;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.intervals, figure.intervals)) {
                    return false;
                } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.trips, figure.trips)) {
                    return false;
                } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.getName(), figure.getName())) {
                    return false;
                } else {
                    return kotlin.jvm.internal.Intrinsics.areEqual(this.getKey(), figure.getKey());
                }
            }
        }
    }
}
