/*
 * A shared lambda that takes no arguments and returns the DefaultIndication singleton. It serves
 * as the default value factory for LocalIndication.
 */
package composefoundation;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class LocalIndicationDefault extends Lambda implements Function0 {
    public static final LocalIndicationDefault INSTANCE = new LocalIndicationDefault();

    public LocalIndicationDefault() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return DefaultIndication.INSTANCE;
    }
}
