/*
 * Set type with a reset operation that returns a NotificationQueryState.
 */
package collections.view;

import java.util.Collection;
import java.util.Set;

import kotlin.jvm.internal.markers.KMappedMarker;

import notifications.NotificationQueryState;

public interface ResettableSet<E>
        extends Set, Collection, KMappedMarker {
    NotificationQueryState reset();
}
