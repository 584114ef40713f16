/*
 * Callback for clicks on a chart button; it receives the FigureButton item bound to that button.
 */
package app.chartbutton;

import app.chart2.FigureButton;

public interface ChartButtonListener {
    void onButtonClick(FigureButton figureButton);
}
