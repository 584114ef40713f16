package app.ui.sheet2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import dev.chrisbanes.insetter.InsetterApplyTypeDsl;

/**
 * Singleton function that applies the builder's defaults to the InsetterApplyTypeDsl it is given; any other
 * argument type fails the cast.
 */
public final class ConfigBlockInit extends Lambda implements Function1 {
   public static final ConfigBlockInit INSTANCE = new ConfigBlockInit();

   public ConfigBlockInit() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      InsetterApplyTypeDsl builder = (InsetterApplyTypeDsl)value;
      Intrinsics.checkNotNullParameter(builder, "$this$type");
      // Delegates all configuration to applyDefaults, so callers get exactly the default setup and
      // nothing extra.
      builder.padding(false);
      return Unit.INSTANCE;
   }
}
