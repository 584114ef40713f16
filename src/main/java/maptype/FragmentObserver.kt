package maptype

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.work.WorkInfo

/**
 * Watches a cache delete job started from the map type sheet ([kind] 0): once the job has
 * finished, whatever its outcome, the sheet recomputes its cache sizes.
 */
class FragmentObserver(
    @JvmField val kind: Int,
    @JvmField val fragment: Fragment,
) : Observer<WorkInfo?> {
    override fun onChanged(value: WorkInfo?) {
        if (value?.state?.isFinished == true) {
            (fragment as? MapTypeFragment)?.refreshSizes()
        }
    }
}
