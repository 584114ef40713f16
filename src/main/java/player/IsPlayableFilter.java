package player;

import java.util.Map;

import kohii.v1.core.Playable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Keeps the cache entries (playable to tag) whose key is a Playable, for the lookup of a playable to reuse.
 */
public final class IsPlayableFilter extends Lambda implements Function1 {
    public static final IsPlayableFilter INSTANCE = new IsPlayableFilter();

    public IsPlayableFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object entry) {
        return ((Map.Entry) entry).getKey() instanceof Playable;
    }
}
