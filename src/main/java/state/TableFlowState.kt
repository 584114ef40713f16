package state

/** The table report's UI state, as the highlight flows read it. */
typealias TableFlowState = tablereport.TableReportState
