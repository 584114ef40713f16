package app.geozones.view

import android.os.Bundle
import android.view.View
import qm.MapOverlayController
import qm.MapOverlayHost
import ru.fennenia.skif.features.geozones_feature.presentation.details.GeoZonesDetailsHiltFragment

class GeozonesDetailsScreen : GeoZonesDetailsHiltFragment(), MapOverlayHost {

    companion object{
        internal const val defaultIndex = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on each view creation, so a new GeozoneFragment is shown again whenever the
        // view is recreated.
        showFragment(GeozoneFragment())
    }

    /** The app's map, on which the details show their zone; null while no map is shown. */
    override fun getController(): MapOverlayController? = MainMapOverlayController.of(this)

}
