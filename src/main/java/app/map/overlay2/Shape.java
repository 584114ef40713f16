/*
 * The contract for map shapes: a bounding box plus a visibility test against a region.
 */
package app.map.overlay2;

import geo.camera.ReportItem;

public interface Shape {

    public abstract ReportItem getBounds();

    public abstract boolean isVisible(ReportItem visibleRegion);
}
