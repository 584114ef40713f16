package app.marker

import android.content.Context
import android.view.View
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IDataSet
import com.github.mikephil.charting.utils.MPPointF
import com.mplus.skif_ktz.R
import util.date.DateFormats
import java.util.Date

/**
 * Marker of the report chart: for the highlighted time it shows the value of each of the (at most
 * two) shown figures, in the figure's colour and under its title from [titles] (keyed by the data
 * set label), and the time itself. Trip sets ("is_trip") only shade the chart and are not listed.
 */
class ChartMarkerView(
    context: Context,
    private val titles: Map<String, String>,
) : MarkerView(context, R.layout.chart_marker) {

    private val firstContainer: View = findViewById(R.id.first_container)
    private val firstColorView: View = findViewById(R.id.first_color_view)
    private val firstValueText: TextView = findViewById(R.id.first_value_tv)
    private val secondContainer: View = findViewById(R.id.second_container)
    private val secondColorView: View = findViewById(R.id.second_color_view)
    private val secondValueText: TextView = findViewById(R.id.second_value_tv)
    private val timeText: TextView = findViewById(R.id.time_tv)

    override fun refreshContent(e: Entry, highlight: Highlight) {
        val dataSets = chartView?.data?.dataSets.orEmpty().filter { it.label != "is_trip" }
        bindRow(dataSets.getOrNull(0), e.x, firstContainer, firstColorView, firstValueText)
        bindRow(dataSets.getOrNull(1), e.x, secondContainer, secondColorView, secondValueText)
        timeText.text = DateFormats.format(Date(e.x.toLong()), TIME_PATTERN)
        super.refreshContent(e, highlight)
    }

    private fun bindRow(dataSet: IDataSet<out Entry>?, x: Float, container: View, colorView: View, valueText: TextView) {
        val entry = dataSet?.getEntryForXValue(x)
        if (dataSet == null || entry == null) {
            container.visibility = View.GONE
            return
        }
        container.visibility = View.VISIBLE
        colorView.setBackgroundColor(dataSet.color)
        val title = titles[dataSet.label] ?: dataSet.label
        valueText.text = "$title: ${dataSet.valueFormatter.getFormattedValue(entry.y)}"
    }

    /** Centred above the touched point. */
    override fun getOffset(): MPPointF = MPPointF(-(width / 2f), -height.toFloat())

    private companion object {
        const val TIME_PATTERN = "dd.MM.yy HH:mm"
    }
}
