package types;

import dev.chrisbanes.insetter.Insetter;
import dev.chrisbanes.insetter.InsetterApplyTypeDsl;

/** Settings for an Insetter {@code type { ... }} block that consumes its insets. */
public final class TypeScope {
    private TypeScope() {
    }

    /** The chosen insets are consumed (not passed on to child views); none is applied to the view. */
    public static void configure(InsetterApplyTypeDsl type) {
        type.getBuilder$insetter().consume(Insetter.CONSUME_ALL);
    }
}
