package app.dashboard

import app.dashboard.model.DashboardChart
import app.dashboard2.DashboardCell
import app.dashboard2.DashboardCellItem
import app.dashboard2.DashboardChartItem
import chart.ChartBinder

// Named-parameter forms of the dashboard list's Java item constructors.

/** A dashboard cell showing [value] under [title]. */
internal fun DashboardCell(title: String, value: String): DashboardCell =
    app.dashboard2.DashboardCell(title, value)

/** The list row of one dashboard [cell]. */
internal fun DashboardCellItem(cell: DashboardCell): DashboardCellItem =
    app.dashboard2.DashboardCellItem(cell)

/**
 * The list row of one dashboard [chart]; [isFirstLoad] animates the bars in, and [binder] (if any)
 * gets the chart when a bar is tapped.
 */
internal fun DashboardChartItem(chart: DashboardChart, isFirstLoad: Boolean, binder: ChartBinder?): DashboardChartItem =
    app.dashboard2.DashboardChartItem(chart, isFirstLoad, binder)
