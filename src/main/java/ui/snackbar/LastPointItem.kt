package ui.snackbar

/** The last-point state of the selected unit, under the name the last-point sheet builders use. */
typealias LastPointItem = UnitLastPointState
