package app.geo.projection;

/**
 * A rectangle in raw projected (world pixel) units, before scaling into screen pixels.
 */
public final class ProjectedRect {
    public double left;
    public double top;
    public double right;
    public double bottom;

    public ProjectedRect() {
    }

    public ProjectedRect(double left, double top, double right, double bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public double width() {
        return right - left;
    }

    public double height() {
        return bottom - top;
    }
}
