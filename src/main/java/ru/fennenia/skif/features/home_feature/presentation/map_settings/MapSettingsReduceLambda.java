/*
 * Kotlin one-argument lambda used as an Orbit reduce block: it ignores the current state and
 * returns the MapSettingsState captured at construction, so running it replaces the screen state
 * with that value.
 */
package ru.fennenia.skif.features.home_feature.presentation.map_settings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import app.map.settings.MapSettingsState;
import org.orbitmvi.orbit.syntax.simple.SimpleContext;

public final class MapSettingsReduceLambda extends Lambda implements Function1 {
    public final MapSettingsState $it;

    public MapSettingsReduceLambda(MapSettingsState state) {
        super(1);
        this.$it = state;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((SimpleContext) o, "$this$reduce");
        return this.$it;
    }
}
