/*
 * Copies the chart state's selected-figure set without this figure's key inside an Orbit reduce,
 * so a new state is emitted. Removing an unselected figure leaves the set unchanged.
 */
package app.chart

import app.chart2.ChartState
import app.chronology.report.Figure
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

suspend fun <SE : Any> removeFigureAction(container: SimpleSyntax<ChartState, SE>, figure: Figure) {
    container.reduce {
        val selectedFigures = state.selectedFigures.toMutableSet()
        selectedFigures.remove(FigureKey(figure.key))
        state.copy(
            selectedFigures = selectedFigures
        )
    }
}
