/*
 * Describes a unit's video settings screen as a Cicerone destination keyed "videoSettings". Its
 * fragment comes from DestinationFragmentFactory type 1, which builds VideoSettingsFragment with
 * the id under unit_id_param. Identity rests on unitId alone.
 */
package app.navigation;



public final class VideoSettingsDestination implements com.github.terrakok.cicerone.androidx.FragmentScreen {
    // Cicerone 7.1: FragmentScreen is an interface; the screen built from the key and creator below does the work.
    private final com.github.terrakok.cicerone.androidx.FragmentScreen screen;
    @Override public String getScreenKey() { return this.screen.getScreenKey(); }
    @Override public boolean getClearContainer() { return this.screen.getClearContainer(); }
    @Override public androidx.fragment.app.Fragment createFragment(androidx.fragment.app.FragmentFactory factory) { return this.screen.createFragment(factory); }
    public final String unitId;

    public VideoSettingsDestination(String unitId) {
        // unitId is not checked here, so a null one fails with NullPointerException only when the
        // factory's create runs or when hashCode is called.
        this.screen = com.github.terrakok.cicerone.androidx.FragmentScreen.Companion.invoke("videoSettings", true, new DestinationFragmentFactory(unitId, 1));
        this.unitId = unitId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoSettingsDestination)) {
            return false;
        }
        // Instances for the same id, such as "7", are equal.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.unitId, ((VideoSettingsDestination) obj).unitId);
    }

    @Override
    public final int hashCode() {
        return this.unitId.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text such as VideoSettings(unitId=7).
        StringBuilder builder = new StringBuilder("VideoSettings(unitId=");
        return builder.append(this.unitId).append(')').toString();
    }
}
