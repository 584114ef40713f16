/*
 * Value object for one unit row, holding the unit and a flag for whether it is shown with an
 * error; it is compared and hashed on both fields.
 */
package app.units2;

import kotlin.jvm.internal.Intrinsics;

import ru.fennenia.skif.model.SkifUnit;

final public class UnitListItem {

    public final SkifUnit unit;
    public final boolean showError;

    public UnitListItem(SkifUnit unit, boolean showError) {
        this.unit = unit;
        this.showError = showError;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnitListItem)) {
            return false;
        }
        UnitListItem unitListItem = (UnitListItem) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to SkifUnit.equals.
        if (!Intrinsics.areEqual(this.unit, unitListItem.unit)) {
            return false;
        }
        return this.showError == unitListItem.showError;
    }

    public final int hashCode() {
        // Unlike equals, this dereferences unit, so a null unit throws here; the flag adds 1 to 31
        // times the unit's hash.
        return (this.showError ? 1 : 0) + (this.unit.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("UnitListItem(unit=");
        sb2.append(this.unit);
        sb2.append(", showError=");
        sb2.append(this.showError);
        sb2.append(')');
        return sb2.toString();
    }
}
