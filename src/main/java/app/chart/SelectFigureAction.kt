/*
 * Copies the chart state's selected-figure set with this figure's key added inside an Orbit
 * reduce. Because it is a set, selecting a figure twice keeps one entry.
 */
package app.chart

import app.chart2.ChartState
import app.chronology.report.Figure
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

suspend fun <SE : Any> selectFigureAction(container: SimpleSyntax<ChartState, SE>, figure: Figure) {
    container.reduce {
        val selectedFigures = state.selectedFigures.toMutableSet()
        selectedFigures.add(FigureKey(figure.key))
        state.copy(
            selectedFigures = selectedFigures
        )
    }
}
