package app.listeners;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import app.ar.ARFragment;

/**
 * Map-click handler by type number: 1 the mini map of the AR view (host an ARFragment), where a
 * tap fits the map again to the current location and the slider's distance.
 */
public final class MapListener implements GoogleMap.OnMapClickListener {
    private final int type;
    private final Object host;

    public MapListener(int type, Object host) {
        this.type = type;
        this.host = host;
    }

    @Override
    public void onMapClick(LatLng point) {
        switch (this.type) {
            case 1: {
                ARFragment fragment = (ARFragment) this.host;
                // Nothing moves until a location is known.
                fragment.updateMapBounds(fragment.getLastLocation(), fragment.getBinding().slider.getValue());
                return;
            }
            default:
                throw new IllegalArgumentException("Unknown map click type " + this.type);
        }
    }
}
