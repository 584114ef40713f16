/*
 * Stateless one-argument Kotlin lambda, shared through INSTANCE, that configures a map type: it
 * null-checks the MapTypeBuilder receiver, passes it to MapTypeBuilder.applyTo and returns Unit.
 */
package ru.fennenia.skif.features.map_feature.presentation;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import map.MapTypeBuilder;

public final class MapTypeSetupLambda extends Lambda implements Function1 {
    public static final MapTypeSetupLambda INSTANCE = new MapTypeSetupLambda();

    public MapTypeSetupLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        MapTypeBuilder $this$type = (MapTypeBuilder) o;
        Intrinsics.checkNotNullParameter($this$type, "$this$type");
        MapTypeBuilder.applyTo($this$type);
        return Unit.INSTANCE;
    }
}
