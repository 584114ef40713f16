// Stand-in for MPAndroidChart (not served by the registry), written from the app's calls.
package com.github.mikephil.charting.components;

/** Text drawn in the chart's bottom right corner. */
public class Description extends ComponentBase {
    private String text = "Description Label";

    public Description() { mTextSize = 8f; }

    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
}
