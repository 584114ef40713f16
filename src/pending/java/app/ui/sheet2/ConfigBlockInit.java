package app.ui.sheet2;

import ah.Function1;
import bh.Intrinsics;
import bh.Lambda;
import og.Unit;
import zf.TypeBuilder;

/**
 * Singleton function that applies the builder's defaults to the TypeBuilder it is given; any other
 * argument type fails the cast.
 */
public final class ConfigBlockInit extends Lambda implements Function1 {
   public static final ConfigBlockInit INSTANCE = new ConfigBlockInit();

   public ConfigBlockInit() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      TypeBuilder builder = (TypeBuilder)value;
      Intrinsics.checkNotNullParameter(builder, "$this$type");
      // Delegates all configuration to applyDefaults, so callers get exactly the default setup and
      // nothing extra.
      TypeBuilder.applyDefaults(builder);
      return Unit.INSTANCE;
   }
}
