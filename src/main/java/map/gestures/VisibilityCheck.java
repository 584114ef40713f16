package map.gestures;

/**
 * Has one abstract method, so a lambda can implement it.
 */
public interface VisibilityCheck {

	boolean isVisible();

	/**
	 * Whether the implementer's content is showing; screens override it with their own answer.
	 * Defaults to isVisible().
	 */
	default boolean isContentVisible() {
		return isVisible();
	}
}
