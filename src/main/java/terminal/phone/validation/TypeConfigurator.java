package terminal.phone.validation;

import kotlin.Unit;

/**
 * Stateless, so the one shared INSTANCE serves every call. The receiver must be a dev.chrisbanes.insetter.InsetterApplyTypeDsl.
 */
public final class TypeConfigurator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public static final TypeConfigurator INSTANCE = new TypeConfigurator();

   public TypeConfigurator() {
      super(1);
   }

   @Override
   public final Object invoke(Object receiver) {
      dev.chrisbanes.insetter.InsetterApplyTypeDsl typeDsl = (dev.chrisbanes.insetter.InsetterApplyTypeDsl) receiver;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typeDsl, "$this$type");
      typeDsl.padding(false);
      return Unit.INSTANCE;
   }
}
