/*
 * Shows the table rows in a ViewPager that opens at the row index passed in the arguments, and
 * keeps the activity-scoped view model's selected row in step with the page on screen. The adapter
 * is built only after the view model's state first reports a non-null maxRows. Then the selection
 * is set to the start index and the pager jumps there without animation. The page listener is
 * added in onViewCreated and removed in onDestroyView.
 */
package app.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import logcat.logcat
import ru.fennenia.skif.databinding.FragmentRowDetailsPagerBinding
import ru.fennenia.skif.features.reports_feature.presentation.report.table_report.TableFlowViewModel

@AndroidEntryPoint
class RowDetailsPagerFragment : HiltBaseFragment() {
    val binding by viewBinding(FragmentRowDetailsPagerBinding::bind)

    private val viewModel: TableFlowViewModel by activityViewModels()

    /**
     * Falls back to 0 when there are no arguments or no "index_key"; being lazy, it is read once.
     */
    private val currentItem by lazy { arguments?.getInt("index_key", 0) ?: 0 }

    /**
     * Kept in a field so that the same instance can be removed in onDestroyView.
     */
    private val onPageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            logcat { "page selected $position" }

            viewModel.updateSelectedRowIndex(position)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding.pager) {
            clipToPadding = false
            clipChildren = false
            offscreenPageLimit = 1
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Suspends until the first state whose report table has a non-null maxRows; first()
            // stops collecting after that, so later maxRows changes do not rebuild the adapter.
            val maxRows = viewModel.state.mapNotNull { it.data?.report?.table?.maxRows }.distinctUntilChanged().first()

            viewModel.updateSelectedRowIndex(currentItem)

            val adapter = ReportPagerAdapter(
                maxRows,
                this@RowDetailsPagerFragment
            )
            binding.pager.adapter = adapter
            binding.pager.setCurrentItem(currentItem, false)
        }

        binding.pager.addOnPageChangeListener(onPageChangeListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.pager.removeOnPageChangeListener(onPageChangeListener)
    }

    companion object {
        /** A pager over the table rows that opens at row [index] (read back as "index_key"). */
        fun newInstance(index: Int): RowDetailsPagerFragment =
            RowDetailsPagerFragment().apply { arguments = androidx.core.os.bundleOf("index_key" to index) }
    }
}
