/*
 * Lists WorkManager jobs tagged "CacheMapWorker" in a RecyclerView. A LiveData of their work infos
 * is mapped to DownloadingJob items. Each item is parsed from the JOB_PROGRESS_TAG string in the
 * output data or, failing that, the progress data. Items flagged isFinishedDeleted are dropped and
 * the rest go to the view model's updateJobs. The view model's state flow is collected while the
 * view is at least STARTED. It fills the adapter and switches between the list and the empty
 * placeholder.
 */
package app.downloads

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import by.kirich1409.viewbindingdelegate.viewBinding
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.mplus.skif_ktz.R
import dev.chrisbanes.insetter.applyInsetter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ru.fennenia.skif.databinding.FragmentDownloadingJobsLayoutBinding
import ru.fennenia.skif.databinding.ItemDownloadingJobBinding
import ru.fennenia.skif.util.extenstions.MainFlowViewModelFactoryLambda
import ru.fennenia.skif.util.extenstions.MainFlowViewModelStoreLambda
import ui.decoration.DividerItemDecoration
import ui.units.createViewModelLazy
import androidx.recyclerview.widget.DiffUtil
import ru.fennenia.skif.databinding.ItemLoadingJobBinding

class DownloadingJobsFragment : Fragment(R.layout.fragment_downloading_jobs_layout) {

    private val viewModel: DownloadingJobsViewModel by createViewModelLazy(
        DownloadingJobsViewModel::class,
        MainFlowViewModelStoreLambda(this),
        MainFlowViewModelFactoryLambda(this)
    )

    private val binding by viewBinding { _: DownloadingJobsFragment ->
        FragmentDownloadingJobsLayoutBinding.bind(requireView())
    }

    /**
     * The adapter computes list diffs on a background thread with DownloadingJobDiffCallback, and
     * DownloadingJobViewBinder receives this fragment to bind each row; it is created on first use
     * in onViewCreated.
     */
    private val jobsAdapter by lazy {
        AsyncListDifferDelegationAdapter(
            DownloadingJobDiffCallback.INSTANCE as DiffUtil.ItemCallback<DownloadingJob>,
            adapterDelegateViewBinding<DownloadingJob, DownloadingJob, ItemLoadingJobBinding>(
                { layoutInflater, parent -> ItemLoadingJobBinding.inflate(layoutInflater, parent, false) },
                block = DownloadingJobViewBinder(this)
            )
        )
    }

    /**
     * Lazy, so requireContext is only called once the fragment is attached; getInstance returns
     * the process-wide WorkManager.
     */
    private val workManager: WorkManager by lazy { WorkManager.getInstance(requireContext()) }

    /** WorkManager for the rows' cancel buttons (the same WorkManager instance). */
    @JvmField
    internal val workManagerLazy: Lazy<WorkManager> = lazy { WorkManager.getInstance(requireContext()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.root.applyInsetter {
            type(statusBars = true) { padding() }
        }

        binding.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }

        with(binding.recycler) {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            addItemDecoration(DividerItemDecoration(requireContext()))
            // Change animations are off so repeated progress updates redraw a row in place instead
            // of cross-fading it.
            itemAnimator = DefaultItemAnimator().apply { supportsChangeAnimations = false }
            adapter = jobsAdapter
        }

        // The query adds every WorkInfo.State, so enqueued, running, blocked, succeeded, failed
        // and cancelled work are all delivered; observation stops with the view lifecycle.
        workManager.getWorkInfosLiveData(
            WorkQuery.Builder
                .fromTags(listOf("CacheMapWorker"))
                .addStates(WorkInfo.State.values().toList())
                .build()
        ).observe(viewLifecycleOwner) {
            // Output data is checked first and progress data is used when output lacks the key; if
            // both lack it, null is passed on to fromJsonString.
            val jobs = it.map { workInfo ->
                DownloadingJob.fromJsonString(
                    workInfo.outputData.getString(JOB_PROGRESS_TAG) ?: workInfo.progress.getString(JOB_PROGRESS_TAG),
                    workInfo.state
                )
            }.filterNot { job -> job.isFinishedDeleted }
            viewModel.updateJobs(jobs)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view falls below STARTED and restarted when it
            // returns, so no views are touched while stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collectLatest { state ->
                    // A null state still shows the list; only a known empty list shows the placeholder
                    with(state?.isEmpty() == true) {
                        binding.tvEmpty.isVisible = this@with
                        binding.recycler.isVisible = !this@with
                    }
                    jobsAdapter.items = state.orEmpty()
                }
            }
        }
    }

}
