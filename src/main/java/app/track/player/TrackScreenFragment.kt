package app.track.player

import android.os.Bundle
import android.view.View
import ru.fennenia.skif.features.track_feature.presentation.TrackHiltFragment

/**
 * The track screen: the sheet over the map that holds the track player controls.
 */
class TrackScreenFragment : TrackHiltFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A restored sheet keeps the player its child fragment manager brought back.
        if (savedInstanceState == null) {
            showFragment(TrackPlayerFragment())
        }
    }
}
