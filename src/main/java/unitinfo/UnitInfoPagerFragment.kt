/*
 * Shows unit info pages in a ViewPager with a linked tab row, and tells the nearest ancestor
 * MapFocusCallback whenever a page is selected. onAttach finds and stores that ancestor,
 * onViewCreated wires the adapter, tabs, page listener and a lifecycle observer, and onDestroyView
 * and onDetach undo that wiring. A back press on the second page is handled by returning to the
 * first.
 */
package unitinfo

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.fennenia.skif.util.extenstions.lifecycleAware
import app.map.focus.BottomSheetProvider
import app.map.focus.MapFocusCallback
import map.gestures.VisibilityCheck
import logcat.logcat
import ru.fennenia.skif.databinding.FragmentUnitInfoPagerBinding
import uistate.Activatable

class UnitInfoPagerFragment : BaseFragment(),
    ViewPager.OnPageChangeListener, Activatable, VisibilityCheck {

    companion object {
        private const val PAGE_SAVE_KEY = "page_save_key"
        private const val UNIT_ID_KEY = "unit_id_key"
    }

    val binding by viewBinding(FragmentUnitInfoPagerBinding::bind)
    private val pagerAdapter by lifecycleAware { UnitInfoPagerAdapter(this) }
    private val unitId: String by lazy {
        // Evaluated on first access, and throws if the arguments lack the unit id.
        requireNotNull(arguments?.getString(UNIT_ID_KEY))
    }
    private val listeners = arrayListOf<MapFocusCallback>()

    // Behavior of the nearest ancestor fragment that hosts the bottom sheet
    val bottomSheetBehavior by lazy {
        (generateSequence(parentFragment) { it.parentFragment }
            .firstOrNull { it is BottomSheetProvider } as? BottomSheetProvider)?.getBottomSheetBehavior()
    }

    override fun isActive(): Boolean
        {
            logcat { "onBackPressed in pager" }
            // Only page index 1 is stepped back to 0 and reported as handled; any other page
            // returns false so the caller can handle the back press.
            return if (binding.viewPager.currentItem == 1) {
                binding.viewPager.currentItem = 0
                true
            } else {
                false
            }
        }

    override fun isContentVisible(): Boolean = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (generateSequence(parentFragment) { it.parentFragment }
            .firstOrNull { it is MapFocusCallback } as? MapFocusCallback)?.let {
            // At most one callback is added per attach, the closest matching ancestor.
            listeners.add(it)
        }
    }

    override fun onDestroyView() {
        // Unregistered before the view goes so the pager no longer calls back into this fragment.
        binding.viewPager.removeOnPageChangeListener(this)
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        listeners.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewPager.apply {
            adapter = pagerAdapter
            clipToPadding = false
            clipChildren = false
            offscreenPageLimit = 0
        }
        // Runs after the adapter is set, so the tabs are built from the adapter's pages.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.viewPager.addOnPageChangeListener(this)
        lifecycle.addObserver(UnitInfoPagerLifecycleObserver(this))
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        // Every stored callback is notified on each selection, whatever the position.
        listeners.forEach { it.onFocusReady() }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Any exception while reading the pager, such as when the binding cannot be read, is
        // swallowed and the page is simply not saved.
        runCatching {
            outState.putInt(PAGE_SAVE_KEY, binding.viewPager.currentItem)
        }
    }
}
