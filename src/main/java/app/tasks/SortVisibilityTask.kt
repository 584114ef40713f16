package app.tasks

import android.view.View
import ru.fennenia.skif.databinding.FragmentGeozonesListBinding

/** Shows the geozone list's sort button when [visible], hides it (GONE) otherwise. */
class SortVisibilityTask(
    private val visible: Boolean,
    private val binding: FragmentGeozonesListBinding
) : Runnable {
    override fun run() {
        binding.tvSort.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
