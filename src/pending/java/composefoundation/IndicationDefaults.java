package composefoundation;

import runtime.CompositionLocals;
import runtime.ProvidableCompositionLocal;

public final class IndicationDefaults {
    /**
     * Static composition local. Readers without a provider get DefaultIndication.
     */
    public static final ProvidableCompositionLocal LocalIndication = CompositionLocals.staticCompositionLocalOf(LocalIndicationDefault.INSTANCE);
}
