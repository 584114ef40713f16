package collections.view;

import java.util.Collection;

import filters.FilterItem;

import markers.ReadOnlyMarker;

/**
 * Read-only list whose withSorting result is itself a FilterableList.
 */
public interface FilterableList<E>
        extends ReadOnlyList<E>, Collection<E>, ReadOnlyMarker {
    FilterableList withSorting(int index, FilterItem item);
}
