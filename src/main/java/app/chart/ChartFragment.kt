/*
 * Shows a report as a line chart with a horizontal row of toggle buttons, one for each line
 * figure. State from ChartViewModel is observed once the view exists: renderToolbar fills the
 * title and period, and renderChart rebuilds the buttons, the data sets, the axes, the marker and
 * the legend on every state. Button clicks go back to the view model through onButtonClick, which
 * lets new figures be added only while fewer than two are selected. Interval figures are drawn
 * after the line figures so they can reuse the range the line figures already cover.
 */
package app.chart

import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.axis.applyDataSet
import app.chart2.ChartState
import app.chart2.FigureButton
import app.chart3.ChartColors
import app.chart3.DateTimeAxisFormatter
import app.chartbutton.ChartButtonBindingInflater
import app.chartbutton.ChartButtonDelegateFactory
import app.chartbutton.ChartButtonItemFilter
import app.chartbutton.ChartButtonListener
import app.chartbutton.ViewGroupBindingParent
import app.chronology.report.Figure
import app.chronology.report.isTrip
import app.chronology.report.entries
import app.chronology.report.label
import app.chronology.report.title
import app.chronology.report.values
import app.chronology.report.from
import app.chronology.report.to
import android.view.LayoutInflater
import ru.fennenia.skif.databinding.ChartButtonListItemBinding
import util.date.DateFormats.formatDate
import app.decoration.SpacingItemDecoration
import app.maps.dpToPx
import app.marker.ChartMarkerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LegendEntry
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.mplus.skif_ktz.R
import org.orbitmvi.orbit.viewmodel.observe
import ru.fennenia.skif.databinding.FragmentChartBinding
import ru.fennenia.skif.features.reports_feature.presentation.report.chart_report.ChartViewModel
import ru.fennenia.skif.util.extenstions.applyInsets
import search.SearchKeys

class ChartFragment : ChartFragmentBase(), ChartButtonListener {

    /**
     * The binding is bound to requireView(), so it can only be used between onViewCreated and the
     * destruction of the view.
     */
    private val binding by viewBinding<ChartFragment, FragmentChartBinding> { FragmentChartBinding.bind(requireView()) }
    val viewModel by viewModels<ChartViewModel>()
    /**
     * Assigned in onViewCreated before observation starts, because renderChart writes its items on
     * every state.
     */
    private lateinit var rvAdapter: AsyncListDifferDelegationAdapter<FigureButton>
    /**
     * Lazy because it needs a context; it is first read inside renderChart, while the fragment is
     * attached.
     */
    private val colorMapper by lazy { ChartColors(requireContext()) }

    /**
     * Reads the current state snapshot directly. A checked button is always removed, while an
     * unchecked one is added only if fewer than two figures are selected, so a third selection is
     * ignored.
     */
    override fun onButtonClick(button: FigureButton) {
        when {
            button.isChecked -> viewModel.removeFigure(button.figure)
            viewModel.container.stateFlow.value.selectedFigures.size < 2 -> viewModel.selectFigure(button.figure)
        }
    }

    /**
     * Keeps the x-axis label angle in line with the value set during chart setup, for
     * configuration changes handled without recreating the view: flat in landscape, tilted 45 in
     * other orientations.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val radians = when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> 0f
            else -> 45f
        }

        binding.chart.xAxis.labelRotationAngle = radians
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        applyInsets()
        SearchKeys.logScreen("ChartFragment")

        // The delegate is built from helper factories, and the block passes this fragment as the
        // listener, so item clicks reach onButtonClick.
        rvAdapter = AsyncListDifferDelegationAdapter(
            ChartItemDiffCallback(),
            adapterDelegateViewBinding<FigureButton, FigureButton, ChartButtonListItemBinding>(
                viewBinding = { inflater, parent -> ChartButtonBindingInflater.INSTANCE.invoke(inflater, parent) as ChartButtonListItemBinding },
                on = { item, items, position -> ChartButtonItemFilter().invoke(item, items, position) as Boolean },
                layoutInflater = { parent -> ViewGroupBindingParent.INSTANCE.invoke(parent) as LayoutInflater },
                block = { ChartButtonDelegateFactory(this@ChartFragment).invoke(this) }
            )
        )

        binding.toolbar.setNavigationOnClickListener(app.ar.labels.MultiClickListener(10, this))
        // Every branch returns true, so each menu click counts as consumed even when nothing
        // happens.
        binding.toolbar.setOnMenuItemClickListener l8@{
            when {
                // Save starts the report's save; its toast tells how it went.
                it.itemId == R.id.action_save -> {
                    // Runs in the view lifecycle scope, so the save is cancelled together with the
                    // view.
                    viewLifecycleOwner.lifecycleScope.launch { saveReportAction(viewModel) }
                    return@l8 true
                }
                it.itemId != R.id.btDateSelect -> return@l8 true
                // Navigating only from ChartFragment stops a second tap from asking the navigation
                // controller for an action that the destination it has already reached does not
                // define.
                findNavController().currentDestination?.id != R.id.ChartFragment -> return@l8 true
            }

            findNavController().navigate(R.id.action_ChartFragment_to_chartSelectDateFragment)
            true
        }

        // Pinch and double-tap zoom are off, and dragging moves the highlight across values.
        binding.chart.apply {
            setPinchZoom(false)
            setDrawGridBackground(false)
            isDoubleTapToZoomEnabled = false
            isHighlightPerDragEnabled = true

            xAxis.apply {
                position = XAxis.XAxisPosition.BOTTOM
                setDrawGridLines(false)
                // With granularity enabled, axis steps never get finer than one x unit before
                // DateTimeAxisFormatter turns them into labels.
                granularity = 1f
                isGranularityEnabled = true
                labelRotationAngle = when (resources.configuration.orientation) {
                    Configuration.ORIENTATION_LANDSCAPE -> 0f
                    else -> 45f
                }
                valueFormatter = DateTimeAxisFormatter()
            }

            // Both axes start at zero and keep 20 percent of headroom. The right axis copies the
            // left axis's label position, and renderChart later turns it off unless two non-trip
            // data sets share the chart.
            axisLeft.apply { // axis at the left of the chart (the vertical axis from top to bottom)
                setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
                spaceTop = 20f
                axisMinimum = 0f
            }.let { leftAxis ->
                val labelPosition = leftAxis.labelPosition

                axisRight.apply {
                    setPosition(labelPosition)
                    spaceTop = 20f
                    axisMinimum = 0f
                    isEnabled = true
                }
            }

            description.isEnabled = false
        }

        // Buttons scroll horizontally with 4 dp spacing between items.
        binding.buttonsRecycler.run {
            adapter = rvAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            val spacing = 4.dpToPx
            addItemDecoration(SpacingItemDecoration(spacing))
        }

        // The chart is only rebuilt once a report exists, and renderToolbar returns early by
        // itself when there is none.
        viewModel.observe(viewLifecycleOwner, state = { state ->
            renderToolbar(state)
            if (state.report != null) {
                renderChart(state)
            }
        })
    }

    private fun renderToolbar(state: ChartState) {
        val report = state.report ?: return
        // Both ends of the period use the pattern dd.MM.yy HH:mm and are joined by " - ".
        val period = formatDate(report.from, "dd.MM.yy HH:mm") + " - " + formatDate(report.to, "dd.MM.yy HH:mm")
        binding.toolbar.title = report.title
        binding.toolbar.subtitle = period
        // The save action stays visible until the state reports the report as saved; the safe call
        // skips menus without that item.
        binding.toolbar.menu.findItem(R.id.action_save)?.isVisible = !state.isSaved
    }

    private fun renderChart(state: ChartState) {
        // A figure's button is checked when its key, wrapped in FigureKey, is among the selected
        // figures, and its color comes from colorMapper by figure key.
        val buttons = (state.report?.figures ?: emptyList())
            .map { figure -> FigureButton(state.selectedFigures.contains(FigureKey(figure.key)), Color.RED, figure) }
            .map { button -> button.copy(color = colorMapper.getColor(button.figure.key)) }

        // Only line figures get buttons, but visibleButtons gets every button, so interval figures
        // can still be drawn without a toggle.
        rvAdapter.items = buttons.filter { it.figure is Figure.LineFigure }

        val visible = viewModel.visibleButtons(buttons)

        // The marker is cleared first so no marker stays on the chart when the new state has no
        // data or only trip figures.
        binding.chart.marker = null
        val combinedData = CombinedData()
        // sortedBy is stable, so line figures keep the order returned by visibleButtons; figures
        // that are neither kind are skipped.
        val lineData = LineData()
        // Line data sets go first so that the binary ones can take over their value range
        visible.sortedBy { it.figure is Figure.IntervalFigure }.forEach { button ->
            when (val figure = button.figure) {
                is Figure.IntervalFigure -> lineData.addDataSet(createBinaryDataSet(figure, lineData))
                is Figure.LineFigure -> lineData.addDataSet(createLineDataSet(figure, button.color))
                else -> Unit
            }
        }

        // Maps figure key to title. The marker and the legend look titles up by data set label, so
        // a label that is not a figure key shows as "error" in the legend; with duplicate keys the
        // last figure wins.
        val titles = visible
            .associateBy { it.figure.key }
            .mapValues { it.value.figure.title }
            .toMap()

        // With no data sets, the chart gets an empty CombinedData. A marker is added only if some
        // visible figure is not a trip.
        if (lineData.dataSets.isNotEmpty()) {
            combinedData.setData(lineData)
            if (visible.any { !it.figure.isTrip() }) {
                binding.chart.marker = ChartMarkerView(requireContext(), titles).apply {
                    chartView = binding.chart
                }
            }
        }

        binding.chart.apply {
            data = combinedData

            // Sets labelled is_trip are kept out of axis assignment unless nothing else exists.
            // With line sets A, B and C, A goes to the left axis, B to the right axis and C to
            // neither; with no data sets at all, the loops never run and the axes keep their
            // earlier state.
            val dataSets = data.dataSets.filter { it.label != "is_trip" }
            when {
                dataSets.isEmpty() -> data.dataSets.forEach { dataSet ->
                    axisRight.isEnabled = false
                    axisLeft.applyDataSet(dataSet)
                }
                dataSets.size == 1 -> dataSets.forEach { dataSet ->
                    axisRight.isEnabled = false
                    axisLeft.applyDataSet(dataSet)
                }
                else -> dataSets.take(2).forEachIndexed { index, dataSet ->
                    axisRight.isEnabled = true
                    val axis = if (index == 0) axisLeft else axisRight
                    axis.applyDataSet(dataSet)
                }
            }

            // The legend is rebuilt on each render with one entry per data set in that set's
            // color; NaN sizes make the library use its default form sizes.
            legend.resetCustom()
            val legendEntries = data.dataSets.map { dataSet ->
                LegendEntry(
                    titles[dataSet.label] ?: "error",
                    Legend.LegendForm.DEFAULT,
                    Float.NaN,
                    Float.NaN,
                    null,
                    dataSet.color
                )
            }
            legend.setCustom(legendEntries)
            // notifyDataSetChanged recomputes ranges for the new data before invalidate redraws.
            notifyDataSetChanged()
            invalidate()
        }
    }

    /**
     * An empty LineData still holds Float.MAX_VALUE and -Float.MAX_VALUE as its bounds, so with no
     * earlier sets the range falls back to 0..1. If earlier sets span 12..80, y=1 becomes 80 and
     * every other y becomes 12, giving gray stepped bands behind the lines.
     */
    private fun createBinaryDataSet(figure: Figure.IntervalFigure, lineData: LineData): LineDataSet {
        // 0/1 values are stretched over the range of the data sets added so far
        val (min, max) = if (lineData.yMin == Float.MAX_VALUE && lineData.yMax == -Float.MAX_VALUE) {
            0f to 1f
        } else {
            lineData.yMin to lineData.yMax
        }
        // Emptiness is judged by figure.values, while the points come from figure.entries.
        val entries = if (figure.values.isNotEmpty()) {
            figure.entries.mapIndexed { _, entry ->
                val y = when (entry.y) {
                    0f -> min
                    1f -> max
                    else -> min
                }
                Entry(entry.x, y)
            }
        } else {
            emptyList()
        }
        return LineDataSet(entries, figure.label).apply {
            // Zero line width and a fill at alpha 178 show the band only as a translucent area.
            lineWidth = 0f
            setDrawCircles(false)
            setDrawValues(false)
            setDrawFilled(true)
            setDrawHorizontalHighlightIndicator(false)
            mode = LineDataSet.Mode.STEPPED
            color = Color.GRAY
            fillColor = Color.argb(178, Color.red(color), Color.green(color), Color.blue(color))
        }
    }

    /**
     * A series whose own range is exactly 0..1 is drawn as steps; any other series is drawn as a
     * smoothed curve with intensity 0.2, and so is an empty one, whose bounds are never set to 0
     * and 1.
     */
    private fun createLineDataSet(figure: Figure.LineFigure, color: Int): LineDataSet =
        LineDataSet(figure.entries, figure.label).apply {
            mode = if (yMin == 0f && yMax == 1f) LineDataSet.Mode.STEPPED else LineDataSet.Mode.HORIZONTAL_BEZIER
            cubicIntensity = 0.2f
            this.color = color
            lineWidth = 2f
            highlightLineWidth = 1f
            highLightColor = Color.GRAY
            setDrawValues(false)
            setDrawIcons(false)
            setDrawHorizontalHighlightIndicator(false)
            setDrawCircles(false)
        }
}
