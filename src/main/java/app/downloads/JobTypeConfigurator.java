/*
 * Insetter configuration block for one inset type: it receives the type settings object and calls
 * padding with false on it, touching nothing else. A single stateless INSTANCE is shared.
 */
package app.downloads;

public final class JobTypeConfigurator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final JobTypeConfigurator INSTANCE = new JobTypeConfigurator();

    public JobTypeConfigurator() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // Hands the type configuration to dev.chrisbanes.insetter.InsetterApplyTypeDsl.b unchanged.
        dev.chrisbanes.insetter.InsetterApplyTypeDsl typeConfig = (dev.chrisbanes.insetter.InsetterApplyTypeDsl) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typeConfig, "$this$type");
        typeConfig.padding(false);
        return kotlin.Unit.INSTANCE;
    }
}
