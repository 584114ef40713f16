package app.navigation;

import y0.w2_2;

public final class UnitDetailsDestination extends j8.f_2 {
    public final String unitId;

    public UnitDetailsDestination(String unitId) {
        bh.k_2.f(unitId, "unitId");
        // Type 0 makes UnitFragmentFactory build MapParentMarker with this id.
        super("unit$Details", new UnitFragmentFactory(unitId, 0));
        this.unitId = unitId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnitDetailsDestination)) {
            return false;
        }
        // Equality and hash depend on unitId alone, so equal ids give equal destinations.
        return bh.k_2.a(this.unitId, ((UnitDetailsDestination) obj).unitId);
    }

    @Override
    public final int hashCode() {
        return this.unitId.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = a7.k_2.v("UnitDetails(unitId=");
        return w2_2.b(builder, this.unitId, ')');
    }
}
