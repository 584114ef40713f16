package unitinfo

import androidx.core.view.doOnLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import lastpoint.LastPointSheetFragment

/**
 * While the pager is started, keeps the sheet's peek height following the last point page
 * (BottomSheetOffsetCoroutine). The page exists once the pager has laid out, so the collection
 * starts after the next layout; it stops with the pager.
 */
class UnitInfoPagerLifecycleObserver(private val pager: UnitInfoPagerFragment) : DefaultLifecycleObserver {

    private var job: Job? = null

    override fun onStart(owner: LifecycleOwner) {
        pager.binding.viewPager.doOnLayout {
            val page = pager.childFragmentManager.fragments.firstOrNull { it is LastPointSheetFragment }
                ?: return@doOnLayout
            job?.cancel()
            job = owner.lifecycleScope.launch { BottomSheetOffsetCoroutine(page, pager) }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        job?.cancel()
        job = null
    }
}
