/*
 * Hosts a row-details child fragment above a slider that picks a table row. On view creation it
 * adds the child once, passing this fragment's row index, then collects the activity-scoped
 * TableFlowViewModel state while started. Each state sizes the slider to the table's row count,
 * moves it to the selected row and writes "current of total" text. When the finger lifts, the
 * slider value becomes the page of a ViewPager nested two fragments down, first the bottom sheet
 * and then the pager.
 */
package app.ui.slider

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.fragments.RowDetailsPagerFragment
import app.map.fragment.RowDetailsBottomSheetFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.slider.Slider
import com.mplus.skif_ktz.R
import kotlinx.coroutines.launch
import ru.fennenia.skif.databinding.FragmentSliderContainerBinding
import ru.fennenia.skif.features.reports_feature.presentation.report.table_report.TableFlowViewModel

class TableSliderContainerFragment : SliderContainerBaseFragment() {

    private val binding by viewBinding(FragmentSliderContainerBinding::bind)
    private val viewModel: TableFlowViewModel by activityViewModels()

    /**
     * Falls back to 0 when there are no arguments or the key is absent. It is read lazily, on
     * first use in onViewCreated.
     */
    private val rowIndex: Int by lazy {
        arguments?.getInt(ARG_ROW_INDEX, 0) ?: 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The child is added only when the container is empty, so a recreated view whose child
        // fragment was restored by the FragmentManager does not get a second copy.
        if (childFragmentManager.findFragmentById(R.id.slider_content_container) == null) childFragmentManager
            .beginTransaction()
            .apply {
                add(
                    R.id.slider_content_container,
                    RowDetailsBottomSheetFragment().apply {
                        val bundle = Bundle()
                        // The row index is passed on under this fragment's own key.
                        bundle.putInt(ARG_ROW_INDEX, rowIndex)
                        arguments = bundle
                    }
                )
            }
            .commit()

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, so
            // binding is only touched while the view is shown.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { tableState ->
                    tableState.data?.report?.table?.let { table ->
                        if (table.maxRows > 0f) {
                            // Slider range is the zero-based row range, e.g. maxRows 5 gives 0..4.
                            val maxRowIndex = (table.maxRows - 1).toFloat()
                            // A single row leaves nothing to choose, so the slider is removed with
                            // GONE and the page text is not updated.
                            if (maxRowIndex == 0f) {
                                binding.slider.visibility = View.GONE
                            } else {
                                with(binding.slider) {
                                    valueFrom = 0f
                                    valueTo = maxRowIndex
                                }

                                // No selection is treated as the first row.
                                val selectedRowIndex = tableState.selectedRowIndex?.toFloat() ?: 0f
                                // An index outside the range is skipped, so the slider is never
                                // given a value it would reject.
                                if (selectedRowIndex in binding.slider.valueFrom..binding.slider.valueTo) {
                                    binding.slider.value = selectedRowIndex
                                }
                                val rowCount = table.maxRows.toInt()
                                val rowCountText = rowCount.toString()
                                // The shown index is one-based, e.g. selected row 2 of 5 reads 3,
                                // then the of string, then 5.
                                val curRowIndexText = "${selectedRowIndex.toInt() + 1}"
                                val span =
                                    SpannableStringBuilder().apply {
                                        // Only the two numbers are black and bold; the of string
                                        // between them keeps the view's default style.
                                        val curRowIndexSpan = SpannableString(curRowIndexText).apply {
                                            setSpan(
                                                ForegroundColorSpan(Color.BLACK),
                                                0,
                                                curRowIndexText.length,
                                                0
                                            )
                                            setSpan(
                                                StyleSpan(Typeface.BOLD),
                                                0,
                                                curRowIndexText.length,
                                                0
                                            )
                                        }
                                        append(curRowIndexSpan)
                                        append(getString(R.string.of))
                                        val rowCountSpan = SpannableString(rowCountText).apply {
                                            setSpan(
                                                ForegroundColorSpan(Color.BLACK),
                                                0,
                                                rowCountText.length,
                                                0
                                            )
                                            setSpan(StyleSpan(Typeface.BOLD), 0, rowCountText.length, 0)
                                        }
                                        append(rowCountSpan)
                                    }
                                binding.pageIndex.text = span
                            }
                        } else {
                            binding.slider.visibility = View.INVISIBLE
                        }
                    }
                }
            }
        }

        // An empty label means dragging shows no value text.
        binding.slider.setLabelFormatter { value: Float ->
            return@setLabelFormatter ""
        }

        binding.slider.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) {

            }

            // The pager moves only on release, not on every value change while dragging.
            override fun onStopTrackingTouch(slider: Slider) {
                val rowDetailsBottomSheetFragment =
                    binding.sliderContentContainer.getFragment<RowDetailsBottomSheetFragment>()
                // toInt drops any fraction, e.g. 3.7 selects page 3.
                val selectedIndex = slider.value.toInt()
                val rowDetailsPagerFragment =
                    rowDetailsBottomSheetFragment.binding.rowDetailsContainer.getFragment<RowDetailsPagerFragment>()
                val viewPager = rowDetailsPagerFragment.binding.viewPager
                // true makes the pager scroll to the page with animation.
                viewPager.setCurrentItem(selectedIndex, true)
            }
        })
    }

    companion object {
        /**
         * This key is used both to read this fragment's argument and to pass the index to the
         * child.
         */
        private const val ARG_ROW_INDEX = "arg_row_index"
    }
}
