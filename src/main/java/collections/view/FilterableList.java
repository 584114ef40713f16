/*
 * Read-only list type whose withSorting takes an index and a FilterItem and returns a
 * FilterableList.
 */
package collections.view;

import java.util.Collection;

import model.FilterItem;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface FilterableList<E>
        extends ReadOnlyList<E>, Collection<E>, KMappedMarker {
    FilterableList withSorting(int index, FilterItem item);
}
