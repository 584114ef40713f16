/*
 * Area units selected by a string key, each formatting an area given in square meters as a
 * localized string. fromKey maps "m" to Meter, "km" to Kilometer and any other key to Hectare.
 * Each unit's format calls AreaFormatter.formatArea, which picks the divisor and string resource
 * from the unit's runtime class. Every unit class sets a fixed key in its constructor and compares
 * by it. As a result, all instances of one class are equal and share a hash code.
 */
package app.geozones.coroutines;

import com.mplus.skif_ktz.R;

import util.date.DateFormats;

import kotlin.jvm.internal.Intrinsics;

import app.maps.UtilsKt;

public interface AreaUnit {
    /**
     * COMPANION and Companion.INSTANCE refer to the same singleton.
     */
    public static final Companion COMPANION = Companion.INSTANCE;

    String format(Double d);

    /** The area unit of a key, as {@link Companion#fromKey} gives it. */
    static AreaUnit fromKey(String key) {
        return Companion.fromKey(key);
    }

    public static final class Companion {
        public static final Companion INSTANCE = new Companion();

        public static AreaUnit fromKey(String str) {
            // Only an exact "m" or "km" matches, and areEqual is null-safe. A null key, "he" or
            // any unknown key therefore falls through to Hectare.
            return Intrinsics.areEqual(str, "m") ? new Meter(0) : Intrinsics.areEqual(str, "km") ? new Kilometer(0) : new Hectare(0);
        }
    }

    public static final class Hectare implements AreaUnit {
        /**
         * The key is fixed at "he" by the int constructor, and the no-argument constructor
         * forwards to it.
         */
        public final String key;

        public Hectare() {
            this(0);
        }

        @Override
        public final String format(Double d) {
            return AreaFormatter.formatArea(this, d);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Hectare)) {
                return false;
            }
            // The key is the same for every Hectare, so any two Hectare instances are equal.
            return Intrinsics.areEqual(this.key, ((Hectare) obj).key);
        }

        @Override
        public final int hashCode() {
            return this.key.hashCode();
        }

        @Override
        public final String toString() {
            return "Ha(key=" + this.key + ')';
        }

        public Hectare(int i) {
            this.key = "he";
        }
    }

    public static final class Kilometer implements AreaUnit {
        /**
         * The key is fixed at "km" by the int constructor, and the no-argument constructor
         * forwards to it.
         */
        public final String key;

        public Kilometer() {
            this(0);
        }

        @Override
        public final String format(Double d) {
            return AreaFormatter.formatArea(this, d);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Kilometer)) {
                return false;
            }
            return Intrinsics.areEqual(this.key, ((Kilometer) obj).key);
        }

        @Override
        public final int hashCode() {
            return this.key.hashCode();
        }

        @Override
        public final String toString() {
            return "Km(key=" + this.key + ')';
        }

        public Kilometer(int i) {
            this.key = "km";
        }
    }

    public static final class Meter implements AreaUnit {
        /**
         * The key is fixed at "m" by the int constructor, and the no-argument constructor forwards
         * to it.
         */
        public final String key;

        public Meter() {
            this(0);
        }

        @Override
        public final String format(Double d) {
            return AreaFormatter.formatArea(this, d);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Meter)) {
                return false;
            }
            return Intrinsics.areEqual(this.key, ((Meter) obj).key);
        }

        @Override
        public final int hashCode() {
            return this.key.hashCode();
        }

        @Override
        public final String toString() {
            return "M(key=" + this.key + ')';
        }

        public Meter(int i) {
            this.key = "m";
        }
    }

    public static final class AreaFormatter {
        // Converts square meters into the unit's scale and formats it with the unit's label
        public static String formatArea(AreaUnit unit, Double d) {
            String format;
            int i;
            String format2;
            if (unit instanceof Kilometer) {
                double d2 = 0.0d;
                // A null area is formatted as 0.0, not rejected.
                if (d != null) {
                    d2 = d.doubleValue();
                }
                // For example, 2,500,000 m² divided by 1,000,000 gives 2.5 km² before number
                // formatting.
                format2 = DateFormats.areaNumberFormat.format(d2 / 1000000);
                Intrinsics.checkNotNullExpressionValue(format2, "areaNumberFormat.format(\u2026ters ?: 0.0) / 1_000_000)");
                format = format2;
                i = R.string.square_info_km;
            } else if (unit instanceof Meter) {
                double d3 = 0.0d;
                if (d != null) {
                    d3 = d.doubleValue();
                }
                format2 = DateFormats.areaNumberFormat.format(d3);
                Intrinsics.checkNotNullExpressionValue(format2, "areaNumberFormat.format(meters ?: 0.0)");
                format = format2;
                i = R.string.square_info_m;
            } else {
                double d4 = 0.0d;
                if (d != null) {
                    d4 = d.doubleValue();
                }
                // For example, 25,000 m² divided by 10,000 gives 2.5 ha.
                format2 = DateFormats.areaNumberFormat.format(d4 / 10000);
                Intrinsics.checkNotNullExpressionValue(format2, "areaNumberFormat.format((meters ?: 0.0) / 10_000)");
                format = format2;
                i = R.string.square_info_ha;
            }
            // The formatted number is inserted as the argument of the chosen unit's string
            // resource.
            return UtilsKt.getStringWithArg(i, format);
        }
    }
}
