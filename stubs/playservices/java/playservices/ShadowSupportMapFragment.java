/* Play services stand-in (see StandInMap): a map fragment answers getMapAsync with the stand-in map. */
package playservices;

import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(SupportMapFragment.class)
public class ShadowSupportMapFragment {

    @RealObject
    private SupportMapFragment fragment;

    @Implementation
    public void getMapAsync(OnMapReadyCallback callback) {
        StandInMap.answer(fragment::getView, callback);
    }
}
