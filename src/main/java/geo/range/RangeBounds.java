/*
 * Read-only pair of double bounds: a low end and a high end.
 */
package geo.range;

public interface RangeBounds {
    public double getLow();
    public double getHigh();
}
