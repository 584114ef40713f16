/*
 * Shows a unit's camera area with a name label, a focus button and a settings button. The
 * ViewModel is shared with the nearest UnitFragment ancestor, and the map focus provider comes
 * from the nearest MapFocusHost ancestor. Focusing waits for the first non-null unit in
 * viewModel.videos, parses its position and, on the main dispatcher, asks the provider to focus
 * there. This runs on each focus click and from a posted block started through launchOnResumed.
 * The name label follows videos, and settings navigates through rootRouter, which must be assigned
 * before that click.
 */
package unit.video

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.maps.parseLatLng
import app.maps.setOnDebouncedClickListener
import app.navigation.UnitVideoGridDestination
import app.navigation.VideoSettingsDestination
import bottomsheet.ViewDetachListener
import by.kirich1409.viewbindingdelegate.viewBinding
import com.mplus.skif_ktz.R
import ru.fennenia.skif.util.extenstions.lifecycleAware
import geo.map.GeoPosition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import map.gestures.VisibilityCheck
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import mapfocus.MapFocusHost
import ru.fennenia.skif.databinding.FragmentVideoCamsBinding
import ru.fennenia.skif.features.video_feature.presentation.container.HiltVideoCamsFragmentBase
import ru.fennenia.skif.features.video_feature.presentation.container.VideoCamsViewModel
import ru.fennenia.skif.util.extenstions.launchOnResumed
import ru.fennenia.skif.util.extenstions.launchOnStarted
import app.units.UnitFragment

/**
 * Фрагмент экрана отображения видео отдельной единицы
 */
class UnitVideoFragment : HiltVideoCamsFragmentBase(), VisibilityCheck {

    /**
     * Constant true, so isVisibilityCheckEnabled always returns true.
     */
    private val navigationEnabled = true

    override val containerId get() = R.id.video_flow_id
    
    override val fragmentTag get() = R.id.cams_inner_fragment_container

    override val initialScreen: Screen get() = UnitVideoGridDestination.INSTANCE

    fun isVisibilityCheckEnabled() = navigationEnabled

    private val binding by viewBinding(FragmentVideoCamsBinding::bind)

    /**
     * Not set in this class; reading it before assignment, as the settings click does, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rootRouter: Router

    // ViewModel разделяется с ближайшим родительским фрагментом видеопотока
    private val viewModel by viewModels<VideoCamsViewModel>(
        ownerProducer = {
            var parent = this.parentFragment
            while ((parent != null) && (parent !is UnitFragment)) {
                // Throws from requireNotNull when no ancestor is a UnitFragment.
                parent = parent.parentFragment
            }
            requireNotNull(parent)
        }
    )    

    /**
     * Walks up the parent chain to the first MapFocusHost; the result is null when there is none
     * or when its provider is null.
     */
    private val mapFocusRequester by lifecycleAware {
        var parent = this.parentFragment
        while ((parent != null) && (parent !is MapFocusHost)) {
            parent = parent.parentFragment
        }
        (parent as? MapFocusHost)?.mapFocusProvider()
    }

    /**
     * Suspends until videos holds a non-null unit and uses only that first one; later changes are
     * ignored.
     */
    private suspend fun awaitUnitPosition(): GeoPosition? {
        val unit = viewModel.videos
            .filterNotNull()
            .first()
        // Gives null when the unit has no position or parseLatLng returns null, and the caller
        // then skips focusing.
        return unit.position?.let(String::parseLatLng)?.let {
            GeoPosition(
                it.latitude,
                it.longitude
            )
        }
    }

    private suspend fun focusOnUnit() {
        val position = awaitUnitPosition() ?: return
        // Callers run on Dispatchers.Default, so the focus call is moved to the main thread.
        withContext(Dispatchers.Main) {
            // Does nothing when no ancestor implements MapFocusHost.
            mapFocusRequester?.focus(position, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // инициализация кнопки "фокус"
        binding.btnFocus.setOnDebouncedClickListener(500) { button ->
            val scope = CoroutineScope(Dispatchers.Default)
            val attachListener = ViewDetachListener(scope)
            button.addOnAttachStateChangeListener(attachListener)
            scope.launch {
                try {
                    focusOnUnit()
                } catch (e: Exception) {
                    // Failures are only printed, so the removal below still runs.
                    e.printStackTrace()
                }
                // Detaches this click's listener once the attempt ends, whether it succeeded or
                // failed.
                button.removeOnAttachStateChangeListener(attachListener)
            }
        }

        // инициалилазция кнопки "настройки"
        binding.btnSettings.setOnDebouncedClickListener(500) {
            // Reads the current value once; with no unit yet, the destination gets an empty id.
            rootRouter.navigateTo(VideoSettingsDestination(viewModel.videos.value?.id.orEmpty()))
        }
        
        // подписка на изменение данных об отображаемой единице
        launchOnStarted {
            // collectLatest keeps the label in step with each emission; a null unit shows an empty
            // name.
            viewModel.videos.collectLatest {
                binding.name.text = it?.name.orEmpty()
            }
        }

        launchOnResumed {
            // фокусировка карты на единице после отрисовки
            binding.root.post {
                val root = binding.root
                val scope = CoroutineScope(Dispatchers.Default)
                val attachListener = ViewDetachListener(scope)
                root.addOnAttachStateChangeListener(attachListener)
                scope.launch {
                    try {
                        focusOnUnit()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    root.removeOnAttachStateChangeListener(attachListener)
                }
            }
        }
    }
}
