/*
 * Turns a ListIterator into a forward Iterator that walks backward: hasNext and next map to
 * hasPrevious and previous, so an iterator started at size() yields elements from last to first.
 * remove delegates and drops the element just returned.
 */
package map.cluster;

import java.util.Iterator;
import java.util.ListIterator;

import map.cluster.ItemGroup;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class ReverseMarkerIterator implements Iterator<ItemGroup>, KMappedMarker {
    public final ListIterator<ItemGroup> i;

    public ReverseMarkerIterator(ListIterator<ItemGroup> listIterator) {
        this.i = listIterator;
    }

    @Override  // java.util.Iterator
    public final boolean hasNext() {
        return this.i.hasPrevious();
    }

    @Override  // java.util.Iterator
    public final ItemGroup next() {
        ItemGroup clusterMarker = this.i.previous();
        return clusterMarker;
    }

    @Override  // java.util.Iterator
    public final void remove() {
        this.i.remove();
    }
}
