/*
 * Shows a single camera stream whose Kohii Rebinder arrives in the fragment arguments under
 * "REBINDER_PARAM". The fragment registers a Kohii bucket when the view is created, binds the
 * Rebinder into the player view on each start and unbinds it when the view is destroyed. A
 * listener added to each new playback shows or hides the error overlay. The fragment also watches
 * the video list in the view model shared with the enclosing UnitFragment and goes back once its
 * stream is gone.
 */
package video.details

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.viewModels
import app.report.finance.InjectableFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.mplus.skif_ktz.R
import app.units.UnitFragment
import app.navigation.FullscreenPlayerDestination
import javax.inject.Inject
import kohii.v1.core.Strategy
import kohii.v1.core.Engine
import kohii.v1.core.Playback
import kohii.v1.core.Rebinder
import kohii.v1.exoplayer.Kohii
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import ru.fennenia.skif.util.extenstions.lifecycleAware
import com.github.terrakok.cicerone.Router
import ru.fennenia.skif.databinding.FragmentSingleVideoBinding
import ru.fennenia.skif.features.video_feature.presentation.container.VideoCamsViewModel
import ru.fennenia.skif.util.extenstions.launchOnStarted
import app.maps.setOnDebouncedClickListener
import navigation2.navigate

class UnitDetailsVideoFragment : InjectableFragment(R.layout.fragment_single_video, 4) {
    /**
     * Set in the bind callback in onStart and cleared in onDestroyView, so it is null while there
     * is no view.
     */
    private var playback: Playback? = null

    /** The playback on screen, for the reload click (ClickDispatcher). */
    val videoPlayback: Playback? get() = playback
    private val kohii: Kohii by lifecycleAware {
        Kohii[requireActivity()]
    }
    private val videoArgs: Rebinder by lazy {
        // Throws if the argument is absent, and the cast throws if the parcelable is not a
        // Rebinder.
        requireNotNull(requireArguments().getParcelable<Parcelable>("REBINDER_PARAM")) as Rebinder
    }

    @Inject
    lateinit var rootRouter: Router

    // The view model is shared with the enclosing video container fragment
    private val viewModel by viewModels<VideoCamsViewModel>(
        ownerProducer = {
            var parent = parentFragment
            while (parent != null && parent !is UnitFragment) {
                // If no ancestor is a UnitFragment, requireNotNull below throws when the
                // view model is first used.
                parent = parent.parentFragment
            }
            requireNotNull(parent)
        }
    )

    private val binding: FragmentSingleVideoBinding by viewBinding(FragmentSingleVideoBinding::bind)

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding to the view being destroyed; onStart binds again for the next view.
        playback?.unbind()
        playback = null
    }

    override fun onStart() {
        super.onStart()
        // The callback is assigned before bind, so the new playback is created with it.
        videoArgs.config.callback = PlaybackListener()
        videoArgs.bind(kohii, binding.playerView) {
            playback = it
            // Each bind adds a fresh ErrorListener to the new playback.
            it.addListener(ErrorListener())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated runs before onStart, so this bucket is registered before the Rebinder
        // binds into playerView.
        kohii.register(this).addBucket(binding.playerContainer, Strategy.SINGLE_PLAYER, Strategy.SINGLE_PLAYER)
        val videoName = videoArgs.tag.toString()
        // A tag "video::cam1" gives "cam1", and a tag without the prefix is kept whole.
        val tag: String = videoName.substringAfter("video::", videoName)
        binding.channelName.text = getString(R.string.video_channel, tag)
        binding.btnGrid.setOnDebouncedClickListener(500L) {
            requireActivity().onBackPressed()
        }
        binding.btnFullscreen.setOnDebouncedClickListener(500L) {
            rootRouter.navigate(
                FullscreenPlayerDestination(videoArgs),
                true
            )
        }
        binding.reloadButton.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // Yields null when the list is null or no stream equals the tag. Because of
        // distinctUntilChanged, each change to null goes back only once, and a first value of null
        // goes back at once.
        launchOnStarted {
            viewModel.videos
                .map { it?.videos?.firstOrNull { videoStream -> videoStream.stream == tag } }
                .distinctUntilChanged()
                .collectLatest {
                    if(it == null){
                        requireActivity().onBackPressed()
                    }
                }
        }
    }

    private class PlaybackListener : Playback.Callback {
        override fun onAdded() = Unit

        override fun onActive(playback: Playback) {
        }

        override fun onInActive(playback: Playback) {
        }

        override fun onRemoved() = Unit
    }

    // Shows the error overlay when playback fails and hides it once playback is ready again.
    private inner class ErrorListener : Playback.Listener {
        override fun onPlaybackError(playback: Playback, exception: Exception) {
            binding.errorContainer.visibility = View.VISIBLE
        }

        override fun onPlaybackReady(playback: Playback) {
            binding.errorContainer.visibility = View.GONE
        }
    }

    companion object {
    }
}
