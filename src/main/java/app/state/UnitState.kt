package app.state

import ru.fennenia.skif.model.ComplexField
import ru.fennenia.skif.model.SkifUnit

/** The new-command state as the units screen reads it: the selected units and the terminal type. */
typealias UnitState = NewCommandState

/** The units chosen for the command. */
val NewCommandState.units: Set<SkifUnit> get() = selectedUnits

/** The terminal type the command is for; null until a unit or template sets it. */
val NewCommandState.terminal: ComplexField? get() = currentTerminal
