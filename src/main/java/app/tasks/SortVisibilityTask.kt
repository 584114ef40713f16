package app.tasks

import com.mplus.skif_ktz.R
import ru.fennenia.skif.databinding.FragmentGeozonesListBinding

/** Shows the geozone list's sort order on its sort button: by name descending when [descending]. */
class SortVisibilityTask(
    private val descending: Boolean,
    private val binding: FragmentGeozonesListBinding
) : Runnable {
    override fun run() {
        binding.tvSort.setText(if (descending) R.string.geozones_sort_desc else R.string.geozones_sort_asc)
    }
}
