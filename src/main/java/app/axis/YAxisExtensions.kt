package app.axis

import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.interfaces.datasets.IDataSet

/**
 * Makes this axis the scale of [dataSet]: the set is plotted against it, and the axis labels take
 * the set's colour so each line can be matched with its axis.
 */
fun YAxis.applyDataSet(dataSet: IDataSet<out Entry>) {
    dataSet.axisDependency = axisDependency
    textColor = dataSet.color
}
