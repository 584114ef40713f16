package player;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Keeps the cache entries (playable to tag) cached under the given key.
 */
public final class CacheKeyFilter extends Lambda implements Function1 {
    public final Object cacheKey;

    public CacheKeyFilter(Object cacheKey) {
        super(1);
        this.cacheKey = cacheKey;
    }

    @Override
    public final Object invoke(Object entry) {
        return Intrinsics.areEqual(((Map.Entry) entry).getValue(), cacheKey);
    }
}
