/*
 * Value object pairing a sort field with a direction; equality, hash and text are all built from
 * both fields.
 */
package app.units2;

final public class SortListItem {

    public final SortField sortState;
    public final boolean descending;

    public SortListItem(SortField sortState, boolean descending) {
        this.sortState = sortState;
        this.descending = descending;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SortListItem)) {
            return false;
        }
        SortListItem sortListItem = (SortListItem) obj;
        // Enum constants are singletons, so reference comparison is enough here.
        if (this.sortState != sortListItem.sortState) {
            return false;
        }
        return this.descending == sortListItem.descending;
    }

    public final int hashCode() {
        // The hash is 31 times the field's hash plus 1 when descending, so a field hashing to 10
        // gives 311 descending and 310 ascending; a null field throws here.
        return (this.descending ? 1 : 0) + (this.sortState.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("SortListItem(sortState=");
        sb2.append(this.sortState);
        sb2.append(", descending=");
        sb2.append(this.descending);
        sb2.append(')');
        return sb2.toString();
    }
}
