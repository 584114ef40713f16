/*
 * Immutable state of the units list, holding whether all units are shown and the current search
 * text, with value equality over both.
 */
package app.units2;

import kotlin.jvm.internal.Intrinsics;

final public class UnitsListState {

    public final boolean allShown;
    public final String searchQuery;

    public UnitsListState() {
        this(false, "");
    }

    public UnitsListState(boolean allShown, String searchQuery) {
        this.allShown = allShown;
        this.searchQuery = searchQuery;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnitsListState)) {
            return false;
        }
        UnitsListState unitsListState = (UnitsListState) obj;
        if (this.allShown != unitsListState.allShown) {
            return false;
        }
        // Compares the query by content through String.equals, with two nulls counting as equal.
        return Intrinsics.areEqual(this.searchQuery, unitsListState.searchQuery);
    }

    public final int hashCode() {
        // Here the flag, not the query, is multiplied by 31: allShown with query "ab" gives 3105 +
        // 31 = 3136. A null query throws.
        return this.searchQuery.hashCode() + ((this.allShown ? 1 : 0) * 31);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("UnitsListState(allShown=");
        sb2.append(this.allShown);
        sb2.append(", searchQuery=");
        sb2.append(this.searchQuery);
        sb2.append(')');
        return sb2.toString();
    }
}
