package app.fullscreen

import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.ui.PlayerView
import kohii.v1.core.Playback
import kohii.v1.core.Rebinder
import kohii.v1.core.Strategy
import kohii.v1.exoplayer.Kohii

/**
 * The fullscreen player: shows the camera video whose rebinder comes under "fulscreen_rebinder_param"
 * (see VideoScreenCreator) in a player filling the screen. The video moves here from the screen that
 * opened this one and goes back there when that screen starts again.
 */
class FullscreenFragment : Fragment() {

    private val rebinder: Rebinder by lazy {
        requireNotNull(requireArguments().getParcelable<Parcelable>("fulscreen_rebinder_param")) as Rebinder
    }

    private var playerView: PlayerView? = null
    private var playback: Playback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = FrameLayout(requireContext())
        root.setBackgroundColor(Color.BLACK)
        val player = PlayerView(requireContext())
        root.addView(player, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        playerView = player
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Kohii[requireActivity()].register(this).addBucket(view, Strategy.SINGLE_PLAYER, Strategy.SINGLE_PLAYER)
    }

    override fun onStart() {
        super.onStart()
        rebinder.bind(Kohii[requireActivity()], requireNotNull(playerView)) { playback = it }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        playback?.unbind()
        playback = null
        playerView = null
    }
}
