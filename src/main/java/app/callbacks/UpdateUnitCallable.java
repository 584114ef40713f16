package app.callbacks;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

/**
 * Marker-click handler by type number: 23 the mini map of the AR view, whose unit markers only
 * show where the units are; the click is consumed, so the map neither centres on the marker nor
 * opens an info window, and the bounds set from the distance slider stay.
 */
public final class UpdateUnitCallable implements GoogleMap.OnMarkerClickListener {
    private final int type;

    public UpdateUnitCallable(int type) {
        this.type = type;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        switch (this.type) {
            case 23:
                return true;
            default:
                throw new IllegalArgumentException("Unknown marker click type " + this.type);
        }
    }
}
