/*
 * Holds one shared list of five ascending integers, built once at class load.
 */
package app.proto;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class RetryIntervals {
    public static final List<Integer> intervals = CollectionsKt.listOf(new Integer[]{3, 5, 10, 30, 50});
}
