/*
 * An immutable integer pixel coordinate with value equality over x and y.
 */
package geo.map;

public final class ScreenPoint {
    public final int x;
    public final int y;

    public ScreenPoint(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public String toString() {
        return "Point(x=" + this.x + ", y=" + this.y + ')';
    }

    public int hashCode() {
        // For example, (2, 3) hashes to 65. (0, 31) and (1, 0) both hash to 31; that is allowed
        // because equals still tells them apart.
        return this.x * 31 + this.y;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ScreenPoint)) {
            return false;
        } else {
            ScreenPoint other = (ScreenPoint) o;
            if (this.x != other.x) {
                return false;
            } else if (this.y != other.y) {
                return false;
            } else {
                return true;
            }
        }
    }
}
