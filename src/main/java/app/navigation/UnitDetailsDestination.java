/*
 * Describes a unit's details screen as a Cicerone destination with the literal key "unit$Details".
 * Its fragment comes from UnitFragmentFactory type 0, which builds MapParentMarker with the id
 * under unit_id_param. Equality, hashing and toString depend only on unitId.
 */
package app.navigation;



public final class UnitDetailsDestination implements com.github.terrakok.cicerone.androidx.FragmentScreen {
    // Cicerone 7.1: FragmentScreen is an interface; the screen built from the key and creator below does the work.
    private final com.github.terrakok.cicerone.androidx.FragmentScreen screen;
    @Override public String getScreenKey() { return this.screen.getScreenKey(); }
    @Override public boolean getClearContainer() { return this.screen.getClearContainer(); }
    @Override public androidx.fragment.app.Fragment createFragment(androidx.fragment.app.FragmentFactory factory) { return this.screen.createFragment(factory); }
    public final String unitId;

    public UnitDetailsDestination(String unitId) {
        // A null unitId throws NullPointerException at construction, before the wrapped screen
        // exists.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unitId, "unitId");
        this.screen = com.github.terrakok.cicerone.androidx.FragmentScreen.Companion.invoke("unit$Details", true, new UnitFragmentFactory(unitId, 0));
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
        // Separate instances for the same id, such as "7", are equal and hash alike.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.unitId, ((UnitDetailsDestination) obj).unitId);
    }

    @Override
    public final int hashCode() {
        return this.unitId.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text such as UnitDetails(unitId=7).
        StringBuilder builder = new StringBuilder("UnitDetails(unitId=");
        return builder.append(this.unitId).append(')').toString();
    }
}
