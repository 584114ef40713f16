package map.gestures;

/**
 * Has one abstract method, so a lambda can implement it.
 */
public interface VisibilityCheck {

	boolean isVisible();
}
