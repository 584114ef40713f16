package app.track.player

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.ar.SliderListener
import app.map.state2.MapRepositoryImpl
import app.map5.MapCameraAction
import app.viewmodel.ViewModelFactories
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.button.MaterialButtonToggleGroup
import com.mplus.skif_ktz.R
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.flow.filterNotNull
import playback.PlaybackController
import ru.fennenia.skif.databinding.BottomSheetTracksBinding
import ru.fennenia.skif.features.track_feature.presentation.TrackViewModel
import ru.fennenia.skif.util.extenstions.launchOnStarted

/**
 * The track player controls (title, time and speed, progress slider, play / reverse / focus and
 * the speed buttons), shown as the content of the track screen sheet. Each track player that the
 * map state publishes is bound to the controls by [playerSetup].
 */
class TrackPlayerFragment : Fragment(R.layout.bottom_sheet_tracks), GeneratedComponentManager<Any> {

    /** The map state holder; set by the fragment component. Used to move the camera to the track. */
    lateinit var trackPresenter: MapRepositoryImpl

    private val viewModel by viewModels<TrackViewModel>()

    val binding by viewBinding(BottomSheetTracksBinding::bind)

    /** The controller currently bound to the controls; null until the first one arrives. */
    @JvmField
    var playbackController: PlaybackController? = null

    var player: PlaybackController?
        get() = playbackController
        set(value) {
            playbackController = value
        }

    /** The speed buttons, created once per view on the first bound controller. */
    var toggleGroup: MaterialButtonToggleGroup? = null

    /** Shows the bound controller's state; a newly bound controller replaces it. */
    var stateJob: kotlinx.coroutines.Job? = null

    /** Speed button view id to its speed factor. */
    val trackListeners = mutableMapOf<Int, Int>()

    /** Moves playback to the slider position the user picked. */
    val sheetCallback = SliderListener(1, this)

    private var injected = false

    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory())

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injects once per instance, on the first attach.
        if (!injected) {
            injected = true
            (generatedComponent() as FragmentInjector).injectTrackPlayerFragment(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        launchOnStarted {
            viewModel.stateFlow.filterNotNull().collect { controller ->
                playerSetup(controller, this@TrackPlayerFragment)
            }
        }
    }

    override fun onDestroyView() {
        // The speed buttons belong to the old view; a new view gets its own group.
        toggleGroup = null
        super.onDestroyView()
    }

    /** Moves the map camera so the whole track of [player] is in view. */
    fun zoomToBounds(player: PlaybackController) {
        val bounds = player.state.value.bounds ?: return
        trackPresenter.mapCameraRepository.sendAction(MapCameraAction.AnimateCameraToBounds(bounds))
    }
}
