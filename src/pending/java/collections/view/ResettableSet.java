package collections.view;

import java.util.Collection;
import java.util.Set;

import markers.ReadOnlyMarker;

import notifications.NotificationQueryState;

/**
 * Set and Collection are raw supertypes; element type is not enforced there.
 */
public interface ResettableSet<E>
        extends Set, Collection, ReadOnlyMarker {
    NotificationQueryState reset();
}
