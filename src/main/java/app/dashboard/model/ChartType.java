/*
 * The two kinds of dashboard chart, carried by each DashboardChart.
 */
package app.dashboard.model;

public enum ChartType {
	Distance, Filling
}
