/*
 * Wires up the map settings screen. Each control's click or checked change goes to
 * MapSettingsViewModel or to the Router, and render copies each emitted MapSettingsState back onto
 * the same views. onViewCreated also waits for the first layout pass, then sends a quarter of the
 * root height to the router as the map center offset. The collapsing app bar fades the hole view
 * as it scrolls.
 */
package app.map.settings

import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import ru.fennenia.skif.databinding.FragmentMapSettingsLayoutBinding
import ru.fennenia.skif.features.home_feature.presentation.map_settings.MapSettingsViewModel
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.appbar.AppBarLayout
import dev.chrisbanes.insetter.Insetter
import javax.inject.Inject
import kotlin.coroutines.suspendCoroutine
import org.orbitmvi.orbit.viewmodel.observe
import search.SearchKeys
import app.maps.isOfflineCapable
import app.maps.setOnDebouncedClickListener
import app.maps.ResumingLayoutChangeListener
import app.navigation.Screens
import com.github.terrakok.cicerone.Router
import maptype.MapTypeFragment

class MapSettingsFragment : HiltMapSettingsFragment() {

    private val binding by viewBinding(FragmentMapSettingsLayoutBinding::bind)

    @Inject
    lateinit var router: Router

    private val viewModel: MapSettingsViewModel by viewModels()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        SearchKeys.logScreen("MapSettingsFragment")

        // Pads the root bottom by the navigation bar inset so the last controls are not hidden
        // behind that bar.
        Insetter.builder()
            .setOnApplyInsetsListener { insetView, insets, _ ->
                insetView.updatePadding(
                    bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                )
            }
            .applyToView(binding.root)

        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }

        // Tapping the hole view leaves the screen in the same way as the toolbar back arrow.
        binding.hole.setOnDebouncedClickListener(500L) {
            requireActivity().onBackPressed()
        }

        binding.mapTypeContainer.setOnDebouncedClickListener(500L) {
            MapTypeFragment().show(childFragmentManager, "MapTypeFragment")
        }

        binding.trafficSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setTrafficEnabled(isChecked)
        }

        binding.btnMinus.setOnDebouncedClickListener(500L) {
            viewModel.decrementClusterCount()
        }

        binding.btnPlus.setOnDebouncedClickListener(500L) {
            viewModel.incrementClusterCount()
        }

        binding.switchLabels.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setLabelsEnabled(isChecked)
        }

        binding.tvDownloadMap.setOnDebouncedClickListener(500L) {
            router.navigateTo(Screens.tilesDownload())
        }

        // State is observed with the view lifecycle owner, so render is tied to this view instance
        // rather than to the fragment.
        viewModel.observe(viewLifecycleOwner, state = ::render)

        // Runs once the view lifecycle reaches STARTED and suspends until the
        // ResumingLayoutChangeListener resumes the continuation, so the height read below comes
        // from a finished layout.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Ждем пока вьюхи поменяют размеры
            suspendCoroutine<Unit> { continuation ->
                binding.root.addOnLayoutChangeListener(ResumingLayoutChangeListener(continuation))
            }
            // For example, a root height of 1600 px gives an offset of 400.
            val yOffset = binding.root.height / 4
            router.sendResult("map_center_offset", yOffset)
        }

        binding.switchOffline.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setOfflineMode(isChecked)
        }

        binding.tvDownloading.setOnDebouncedClickListener(500L) {
            router.navigateTo(Screens.downloadingTiles())
        }

        binding.appBar.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { _, offset ->
                val maxOffset = -(binding.appBar.totalScrollRange / 4)

                val relativeOffsetCoef = offset / maxOffset.toFloat()

                binding.hole.alpha = 1f - relativeOffsetCoef
            })
    }

    private fun render(state: MapSettingsState) {
        // A null map type counts as non-Google: the traffic switch is disabled, the OSM traffic
        // warning is shown and the tvMapType text is cleared.
        val isTrafficEnable = state.mapType?.isGoogle ?: false
        binding.trafficSwitch.isEnabled = isTrafficEnable
        binding.osmTrafficWarning.visibility = if (!isTrafficEnable) View.VISIBLE else View.GONE

        // Setting isChecked fires the checked-change listener set in onViewCreated when the value
        // changes, so the state's own value is passed back to the view model.
        binding.trafficSwitch.isChecked = state.showTraffic

        // Sync the download map button with the map type
        binding.tvDownloadMap.isEnabled = !isTrafficEnable
        // The offline switch can be used only with non-Google map types.
        binding.switchOffline.isEnabled = !isTrafficEnable

        val isOfflineCapable = state.mapType?.isOfflineCapable() ?: false
        binding.tvDownloadMap.isEnabled = isOfflineCapable
        binding.tvDownloadWarning.visibility = if (isOfflineCapable) View.GONE else View.VISIBLE

        binding.tvMapType.text = state.mapType?.let { getString(it.displayNameRes) }
        binding.tvClusterCountValue.text = state.clusterCount.toString()
        binding.switchLabels.isChecked = state.showLabels
        binding.switchOffline.isChecked = state.offlineMode
    }
}
