package app.chart

import app.chart2.ChartState
import app.chart2.FigureButton
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Intent body that takes a submitted button list as the selection: the figures of the checked
 * [buttons] become the selected figures, every other figure is deselected.
 */
class SubmitButtonsListBlock(
    private val buttons: List<FigureButton>,
) : suspend (SimpleSyntax<ChartState, Nothing>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<ChartState, Nothing>) {
        syntax.reduce {
            state.copy(
                selectedFigures = buttons.filter { it.isChecked }.map { FigureKey(it.figure.key) }.toSet()
            )
        }
    }
}
