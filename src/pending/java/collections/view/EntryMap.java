package collections.view;

import java.util.Map;

import markers.ReadOnlyMarker;

public interface EntryMap<K, V>
    extends Map, ReadOnlyMarker
{

    /**
     * Typed entry point; the inherited Map methods are raw and untyped.
     */
    public abstract EntryMap<K,V> putEntry(K k, V v);
}
