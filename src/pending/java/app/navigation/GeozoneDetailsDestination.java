package app.navigation;

import y0.w2_2;

public final class GeozoneDetailsDestination extends j8.f_2 {
    public final String geozoneId;

    public GeozoneDetailsDestination(String geozoneId) {
        bh.k_2.f(geozoneId, "geozoneId");
        // Type 0 makes the factory build GeozonesDetailsScreen with this id.
        super("geozone$Details", new DestinationFragmentFactory(geozoneId, 0));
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
        // Equality and hash depend on geozoneId alone.
        return bh.k_2.a(this.geozoneId, ((GeozoneDetailsDestination) obj).geozoneId);
    }

    @Override
    public final int hashCode() {
        return this.geozoneId.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = a7.k_2.v("GeozoneDetails(geozoneId=");
        return w2_2.b(builder, this.geozoneId, ')');
    }
}
