package video.grid

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.maps.dpToPx
import app.report.finance.InjectableFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.mplus.skif_ktz.R
import kohii.v1.core.Strategy
import kohii.v1.exoplayer.Kohii
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import ru.fennenia.skif.databinding.FragmentVideoAllCamsBinding
import ru.fennenia.skif.features.video_feature.presentation.container.VideoCamsViewModel
import ru.fennenia.skif.util.extenstions.launchOnStarted
import app.decoration.SpacingItemDecoration
import ru.fennenia.skif.util.extenstions.lifecycleAware
import app.units.UnitFragment

/**
 * Shows the shared view model's videos in a two-column grid where Kohii can play several items at
 * once, with a placeholder when there are none.
 */
class UnitVideoGridFragment : InjectableFragment(R.layout.fragment_video_all_cams, 5) {

    private val binding by viewBinding(FragmentVideoAllCamsBinding::bind)

    // The view model is shared with the nearest enclosing UnitFragment
    private val viewModel: VideoCamsViewModel by viewModels(ownerProducer = {
        var fragment = parentFragment
        while (fragment != null) {
            // The walk stops at the first UnitFragment ancestor; if none exists, fragment ends as
            // null and requireNotNull throws on first access to the view model.
            if (fragment is UnitFragment) break
            fragment = fragment.parentFragment
        }
        requireNotNull(fragment)
    })

    private val rvAdapter by lifecycleAware {
        // The first argument is the diff callback, so assigning items computes changes in the
        // background rather than rebinding the whole grid.
        AsyncListDifferDelegationAdapter(
            UnitSync(),
            adapterDelegateViewBinding(
                VideoGridInflater.INSTANCE,
                VideoFilter(),
                ViewGroupInflaterFactory.INSTANCE,
                AdapterDelegateSetup(this),
            ),
        )
    }

    val kohii: Kohii by lifecycleAware { Kohii[requireActivity()] }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The manager returned for this fragment must exist before the recycler can be added as a
        // bucket.
        val manager = kohii.register(this)
        val recycler = binding.recycler.apply {
            // MULTI_PLAYER lets more than one visible cell play at the same time.
            manager.addBucket(this, Strategy.MULTI_PLAYER, Strategy.MULTI_PLAYER)
            // Without the animator, list updates rebind cells without animated transitions.
            itemAnimator = null
        }
        recycler.layoutManager = GridLayoutManager(requireContext(), 2)
        val spacing = 16.dpToPx
        recycler.addItemDecoration(SpacingItemDecoration(spacing))
        recycler.adapter = rvAdapter

        launchOnStarted {
            // Only the video list is compared, so changes elsewhere in the content that leave an
            // equal list reach neither the placeholder nor the adapter.
            viewModel.videos.map { content ->
                content?.videos
            }.distinctUntilChanged().collectLatest { videos ->
                binding.placeholderEmptyState.isVisible = videos.isNullOrEmpty()
                // A null list from null content clears the grid, while the placeholder stays
                // visible.
                rvAdapter.items = videos
            }
        }
    }
}
