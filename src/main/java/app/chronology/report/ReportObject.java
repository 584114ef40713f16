/*
 * Pairs a unit with a group, either of which may be null, as an immutable value compared and
 * hashed over both fields.
 */
package app.chronology.report;

import kotlin.jvm.internal.Intrinsics;
import ru.fennenia.skif.model.SkifUnit;
import ru.fennenia.skif.model.UnitsGroup;

public final class ReportObject {

    public final SkifUnit unit;
    public final UnitsGroup group;


    public ReportObject() {
        // Passing 3 sets bit 1, so the null unit is kept as null and both fields end up null.
        this(null, 3);
    }

    /**
     * Bit 1 of i replaces unit with null and other bits are ignored; group is always null.
     */
    public ReportObject(SkifUnit unit, int i) {
        this((i & 1) != 0 ? null : unit, null);
    }

    /** A report of one unit, with no group. */
    public ReportObject(SkifUnit unit) {
        this(unit, (UnitsGroup) null);
    }

    public ReportObject(SkifUnit unit, UnitsGroup group) {
        this.unit = unit;
        this.group = group;
    }


    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof ReportObject) {
            ReportObject that = (ReportObject)other;
            if (!Intrinsics.areEqual(this.unit, that.unit)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.group, that.group);
            }
        } else {
            return false;
        }
    }

    public final int hashCode() {
        SkifUnit unit = this.unit;
        int hash;
        if (unit == null) {
            hash = 0;
        } else {
            hash = unit.hashCode();
        }
        // The hash is the unit hash times 31 plus the group hash, with 0 for null: a unit hashing
        // to 5 and no group gives 155.
        hash *= 31;
        UnitsGroup group = this.group;
        int groupHash;
        if (group == null) {
            groupHash = 0;
        } else {
            groupHash = group.hashCode();
        }

        return hash + groupHash;
    }

    public final String toString() {
        return "ReportObject(unit=" + this.unit + ", group=" + this.group + ')';
    }
}
