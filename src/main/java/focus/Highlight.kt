package focus

/** The map focus of the table report, as built by the focus collector. */
typealias Highlight = tablefocus.TableFocus
