package app.navigation;

import y0.w2_2;

public final class VideoSettingsDestination extends j8.f_2 {
    public final String unitId;

    public VideoSettingsDestination(String unitId) {
        // Type 1 makes DestinationFragmentFactory build VideoSettingsFragment with the id under
        // unit_id_param.
        super("videoSettings", new DestinationFragmentFactory(unitId, 1));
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
        // Equality and hash depend on unitId alone.
        return bh.k_2.a(this.unitId, ((VideoSettingsDestination) obj).unitId);
    }

    @Override
    public final int hashCode() {
        return this.unitId.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = a7.k_2.v("VideoSettings(unitId=");
        return w2_2.b(builder, this.unitId, ')');
    }
}
