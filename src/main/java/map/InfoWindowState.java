/*
 * Base type for info window states; Hidden is kept as one shared instance.
 */
package map;

public abstract class InfoWindowState {

    public static final class Hidden extends InfoWindowState {
        public static final Hidden INSTANCE = new Hidden();
    }

}
