/*
 * Describes a unit's video screen as a Cicerone destination keyed "unitVideo", whose fragment
 * comes from VideoScreenCreator. Navigation calls are forwarded to the wrapped screen, and
 * equality, hashing and toString are all derived from unitId.
 */
package app.navigation;

import app.tasks.VideoScreenCreator;


public final class UnitVideoDestination implements com.github.terrakok.cicerone.androidx.FragmentScreen {
    // Cicerone 7.1: FragmentScreen is an interface; the screen built from the key and creator below does the work.
    private final com.github.terrakok.cicerone.androidx.FragmentScreen screen;
    @Override public String getScreenKey() { return this.screen.getScreenKey(); }
    @Override public boolean getClearContainer() { return this.screen.getClearContainer(); }
    @Override public androidx.fragment.app.Fragment createFragment(androidx.fragment.app.FragmentFactory factory) { return this.screen.createFragment(factory); }
    public final String unitId;

    /**
     * The constructor makes no null check on unitId, unlike UnitDetailsDestination.
     */
    public UnitVideoDestination(String unitId) {
        // Only unitId identifies this destination, and it is passed to VideoScreenCreator with 17.
        this.screen = com.github.terrakok.cicerone.androidx.FragmentScreen.Companion.invoke("unitVideo", true, new VideoScreenCreator(17, unitId));
        this.unitId = unitId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnitVideoDestination)) {
            return false;
        }
        // Intrinsics.areEqual accepts a null unitId, but hashCode calls unitId.hashCode() and so
        // needs a non-null id.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.unitId, ((UnitVideoDestination) obj).unitId);
    }

    @Override
    public final int hashCode() {
        return this.unitId.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text such as UnitVideo(unitId=7).
        StringBuilder builder = new StringBuilder("UnitVideo(unitId=");
        return builder.append(this.unitId).append(')').toString();
    }
}
