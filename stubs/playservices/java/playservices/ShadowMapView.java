/* Play services stand-in (see StandInMap): a map view answers getMapAsync with the stand-in map. */
package playservices;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(MapView.class)
public class ShadowMapView {

    @RealObject
    private MapView view;

    @Implementation
    public void getMapAsync(OnMapReadyCallback callback) {
        StandInMap.answer(() -> view, callback);
    }
}
