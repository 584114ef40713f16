package app.navigation;

import app.tasks.v1_2;
import y0.w2_2;

public final class UnitVideoDestination extends j8.f_2 {
    public final String unitId;

    public UnitVideoDestination(String unitId) {
        // Only unitId identifies this destination, and it is passed to v1_2 with 17.
        super("unitVideo", new v1_2(17, unitId));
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
        return bh.k_2.a(this.unitId, ((UnitVideoDestination) obj).unitId);
    }

    @Override
    public final int hashCode() {
        // If unitId is null, hashCode throws NullPointerException.
        return this.unitId.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = a7.k_2.v("UnitVideo(unitId=");
        return w2_2.b(builder, this.unitId, ')');
    }
}
