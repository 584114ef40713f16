package app.reports.tableflow

import app.chronology.report.TableData
import tablefocus.TableFocus
import tablereport.TableReportState

/** A copy of this state with the given fields replaced. */
internal fun TableReportState.copy(
    isLoading: Boolean = this.isLoading,
    shareLoading: Boolean = this.shareLoading,
    saveLoading: Boolean = this.saveLoading,
    data: TableData? = this.data,
    selectedRowIndex: Int? = this.selectedRowIndex,
    highlight: Boolean = this.highlight,
    hide: Boolean = this.hide,
    pageSize: Int = this.pageSize,
    currentPage: Int = this.currentPage,
    focus: TableFocus = this.focus,
    maxPages: Int = this.maxPages,
): TableReportState = TableReportState(
    isLoading, shareLoading, saveLoading, data, selectedRowIndex, highlight, hide, pageSize,
    currentPage, focus, maxPages
)
