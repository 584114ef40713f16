/*
 * Wraps one string key as a value: two instances are equal exactly when their keys are equal.
 */
package app.chart;

import kotlin.jvm.internal.Intrinsics;

public final class FigureKey {
    public final String key;

    public FigureKey(String str) {
        this.key = str;
    }

    public boolean equals(Object obj) {
        if (obj instanceof FigureKey) {
            // areEqual also treats two null keys as equal.
            return Intrinsics.areEqual(this.key, ((FigureKey) obj).key);
        }
        return false;
    }

    public int hashCode() {
        return this.key.hashCode();
    }

    public String toString() {
        return "FigureKey(key=" + this.key + ")";
    }
}
