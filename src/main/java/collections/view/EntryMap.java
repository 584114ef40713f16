/*
 * Map type adding putEntry, which returns an EntryMap for a key and value.
 */
package collections.view;

import java.util.Map;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface EntryMap<K, V>
    extends Map, KMappedMarker
{

    public abstract EntryMap<K,V> putEntry(K k, V v);
}
