/*
 * Shows finance dashboard periods as pages in a ViewPager2 whose adapter and DashboardViewModel
 * are shared with the host activity. Swiping or pressing the arrow buttons changes the page. The
 * page callback reports the position to selectPeriod and enables or disables the arrow buttons at
 * the ends. Two flows from the view model then update the date-range label and the toolbar
 * subtitle while the view is started.
 */
package app.report.finance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import app.format.formatRange
import app.transition.DashboardSettings
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.mplus.skif_ktz.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ru.fennenia.skif.databinding.FragmentFinanceDashboardBinding
import ru.fennenia.skif.features.reports_feature.presentation.report.finance_report.DashboardViewModel
import ru.fennenia.skif.util.extenstions.launchOnStarted
import ru.fennenia.skif.util.extenstions.lifecycleAwareLazy

class DashboardPagerFragment : InjectableFragment(R.layout.fragment_finance_dashboard) {

    val binding by viewBinding<FragmentFinanceDashboardBinding>(CreateMethod.INFLATE)
    private val viewModel by activityViewModels<DashboardViewModel>()
    /**
     * Built lazily so that the adapter is created only when first used in onCreateView, when
     * viewLifecycleOwner already exists.
     */
    private val pagerAdapter by lifecycleAwareLazy {
        DashboardPagerAdapter(
            fragmentManager = childFragmentManager,
            lifecycle = viewLifecycleOwner.lifecycle,
            viewModel = viewModel
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enterTransition = DashboardSettings()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val pager = binding.pager

        pager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    viewModel.selectPeriod(position)
                    binding.prevDateButton.isEnabled = position > 0
                    // With 3 pages, position 0 disables prev and position 2 disables next;
                    // position 1 enables both.
                    binding.nextDateButton.isEnabled = position < pagerAdapter.itemCount - 1
                }
            }
        )
        // Changing currentItem fires onPageSelected, so the button clicks take the same path as a
        // swipe to update the period and buttons.
        binding.prevDateButton.setOnClickListener { binding.pager.currentItem -= 1 }
        binding.nextDateButton.setOnClickListener { binding.pager.currentItem += 1 }

        // Turning off clipping lets neighbouring pages draw inside the pager's padding instead of
        // being cut at its edges.
        pager.clipToPadding = false
        pager.clipChildren = false
        pager.adapter = pagerAdapter
        // The pager runs opposite to the screen's layout direction
        when (binding.root.layoutDirection) {
            View.LAYOUT_DIRECTION_LTR -> pager.layoutDirection = View.LAYOUT_DIRECTION_RTL
            View.LAYOUT_DIRECTION_RTL -> pager.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        inject()

        binding.toolbar.setNavigationOnClickListener(app.activity.ClickDispatcher(10, this))

        launchOnStarted {
            // Each collector gets its own launch because collectLatest suspends for as long as its
            // flow runs; in one coroutine the second collector would never start.
            launch {
                viewModel.periodState.collectLatest { period ->
                    binding.dateRange.text = period.formatRange()
                }
            }
            launch {
                // A null selected period gives a null subtitle, which clears it.
                viewModel.selectedPeriodState.collectLatest { scope ->
                    binding.toolbar.subtitle = scope?.formatRange()
                }
            }
        }
    }
}
