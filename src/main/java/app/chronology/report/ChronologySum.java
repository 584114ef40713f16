/*
 * Holds the totals of a chronology table: the total distance and the accumulated trip and stay
 * periods. Equality and hashing cover these three fields in declaration order.
 */
package app.chronology.report;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

import org.joda.time.Period;

/** Итоги таблицы хронологии */
public final class ChronologySum {
    public final double sumDistance;
    @NonNull
    public final Period sumTrips;
    @NonNull
    public final Period sumStays;

    public ChronologySum(double sumDistance, @NonNull Period sumTrips, @NonNull Period sumStays) {
        this.sumDistance = sumDistance;
        this.sumTrips = sumTrips;
        this.sumStays = sumStays;
    }

    @NotNull
    public final String toString() {
        return "ChronologySum(sumDistance=" + ("Distance(value=" + this.sumDistance + ")") + ", sumTrips=" + this.sumTrips + ", sumStays=" + this.sumStays + ")";
    }

    public final int hashCode() {
        long bits = Double.doubleToLongBits(this.sumDistance);
        // Example: for a sumDistance of 0.0 the raw bits are 0, so the result is (0 + sumTrips
        // hash)*31 + sumStays hash.
        int result = (int) (bits ^ bits >>> 32) * 31;
        result = (result + this.sumTrips.hashCode()) * 31;
        return result + this.sumStays.hashCode();
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ChronologySum) {
                ChronologySum sum = (ChronologySum) other;
                // The distance is boxed, so Double.equals decides: NaN equals NaN, and 0.0 differs
                // from -0.0, which matches the bit-based hash.
                if (kotlin.jvm.internal.Intrinsics.areEqual((Object) this.sumDistance, sum.sumDistance) && kotlin.jvm.internal.Intrinsics.areEqual(this.sumTrips, sum.sumTrips) && kotlin.jvm.internal.Intrinsics.areEqual(this.sumStays, sum.sumStays)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
