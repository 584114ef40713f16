/*
 * Describes the geozone details screen as a Cicerone destination with key "geozone$Details", where
 * the dollar sign is a literal character. Its fragment comes from DestinationFragmentFactory type
 * 0, which builds GeozonesDetailsScreen with the id under ARG_GEOZONE_ID. Identity rests on
 * geozoneId alone.
 */
package app.navigation;



public final class GeozoneDetailsDestination implements com.github.terrakok.cicerone.androidx.FragmentScreen {
    // Cicerone 7.1: FragmentScreen is an interface; the screen built from the key and creator below does the work.
    private final com.github.terrakok.cicerone.androidx.FragmentScreen screen;
    @Override public String getScreenKey() { return this.screen.getScreenKey(); }
    @Override public boolean getClearContainer() { return this.screen.getClearContainer(); }
    @Override public androidx.fragment.app.Fragment createFragment(androidx.fragment.app.FragmentFactory factory) { return this.screen.createFragment(factory); }
    public final String geozoneId;

    public GeozoneDetailsDestination(String geozoneId) {
        // Rejects a null id with NullPointerException at construction.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(geozoneId, "geozoneId");
        this.screen = com.github.terrakok.cicerone.androidx.FragmentScreen.Companion.invoke("geozone$Details", true, new DestinationFragmentFactory(geozoneId, 0));
        this.geozoneId = geozoneId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeozoneDetailsDestination)) {
            return false;
        }
        // Instances built separately for the same id, such as "42", are equal and share a hash.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.geozoneId, ((GeozoneDetailsDestination) obj).geozoneId);
    }

    @Override
    public final int hashCode() {
        return this.geozoneId.hashCode();
    }

    @Override
    public final String toString() {
        // Yields text such as GeozoneDetails(geozoneId=42).
        StringBuilder builder = new StringBuilder("GeozoneDetails(geozoneId=");
        return builder.append(this.geozoneId).append(')').toString();
    }
}
