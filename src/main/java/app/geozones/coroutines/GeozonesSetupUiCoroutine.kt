/*
 * Wires a geozones list fragment's UI to its view model by launching one collector coroutine per
 * flow in the given scope. Each collector uses collectLatest, so a new emission cancels any
 * unfinished handling of the one before. Paging data goes to the adapter, and the adapter's load
 * state hides the progress bar. The shared wasAtTop reference is written before each submission,
 * so other holders of that reference can read it after the update.
 */
package app.geozones.coroutines

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.widget.TextViewCompat
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import app.tasks.SortVisibilityTask
import com.mplus.skif_ktz.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class GeozonesSetupUiCoroutine(
    private val fragment: GeozonesListFragment,
    private val manager: LinearLayoutManager,
    private val wasAtTop: Ref.BooleanRef
) {
    /**
     * The result is the Job of the last launch, because with returns its block's final expression.
     */
    fun setupUi(scope: CoroutineScope) = with(scope) {
        launch {
            fragment.viewModel.menuChecked.collectLatest {
                fragment.binding.toolbar.menu.findItem(R.id.item_show_geozones).isChecked =
                    it
            }
        }

        launch {
            fragment.viewModel.pagingData.collectLatest { pagingData ->
                // Remember whether the list was at the top before new data is submitted
                wasAtTop.element =
                    manager.findFirstVisibleItemPosition() == 0
                fragment.rvAdapter.submitData(pagingData)
            }
        }

        launch {
            fragment.rvAdapter.loadStateFlow.collectLatest {
                // The progress bar is hidden once refresh is NotLoading or Error. Nothing in this
                // method makes it visible again.
                if (it.refresh !is LoadState.Loading) {
                    fragment.binding.progress.visibility = View.GONE
                }
            }
        }

        launch {
            // The icon shows as checked when any one of the three key sets is non-empty; a single
            // colour key is enough.
            fragment.viewModel.filterRequest.collectLatest { data ->
                val icon =
                    if (data.shapeKeys.isNotEmpty() || data.typeKeys.isNotEmpty() || data.colorKeys.isNotEmpty())
                        R.drawable.ic_filter_checked
                    else
                        R.drawable.ic_filter

                TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    fragment.binding.tvFilter,
                    icon,
                    0,
                    0,
                    0
                )
            }
        }

        launch {
            fragment.viewModel.sortVisible.collectLatest {
                // The task runs about 200 ms later, on an animation frame. collectLatest does not
                // cancel a task that is already posted.
                ViewCompat.postOnAnimationDelayed(
                    fragment.binding.tvSort,
                    SortVisibilityTask(it, fragment.binding),
                    200
                )
            }
        }

        launch {
            fragment.viewModel.reloadRequests.collectLatest {
                // Each request makes the adapter reload its data from the start.
                fragment.rvAdapter.refresh()
            }
        }
    }
}
