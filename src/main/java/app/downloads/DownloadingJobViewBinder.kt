package app.downloads

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.fennenia.skif.databinding.ItemLoadingJobBinding

/**
 * Sets up a job row holder: the cancel button and the bind block (JobDelegateInitializer).
 */
class DownloadingJobViewBinder(
    private val fragment: DownloadingJobsFragment,
) : (AdapterDelegateViewBindingViewHolder<DownloadingJob, ItemLoadingJobBinding>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<DownloadingJob, ItemLoadingJobBinding>) {
        JobDelegateInitializer(fragment).invoke(holder)
    }
}
