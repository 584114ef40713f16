package app.report

/** The report parameters chosen in the menu: object, template, period and the totals switch. */
typealias ReportParams = ReportMenuState
