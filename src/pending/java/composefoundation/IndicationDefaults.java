package composefoundation;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Holds a static composition local for the current indication. When nothing is provided, it falls
 * back to DefaultIndication through LocalIndicationDefault.
 */
public final class IndicationDefaults {
    public static final ProvidableCompositionLocal LocalIndication = CompositionLocalKt.staticCompositionLocalOf(LocalIndicationDefault.INSTANCE);
}
