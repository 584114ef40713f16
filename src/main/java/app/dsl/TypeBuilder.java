package app.dsl;

import dev.chrisbanes.insetter.InsetterApplyTypeDsl;

/** Shared settings for an Insetter {@code type { ... }} block. */
public final class TypeBuilder {
    private TypeBuilder() {
    }

    /** The default: the chosen insets are applied as padding, without animation. */
    public static void applyDefaults(InsetterApplyTypeDsl type) {
        type.padding(false);
    }
}
