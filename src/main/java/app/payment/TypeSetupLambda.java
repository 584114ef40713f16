/*
 * Insetter type block that applies the selected inset types to the view as padding, passing false;
 * it keeps no state.
 */
package app.payment;

public final class TypeSetupLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  /**
   * One shared instance serves every call, since invoke uses only its argument.
   */
  public static final TypeSetupLambda INSTANCE = new TypeSetupLambda();

  @Override
  public final Object invoke(Object obj) {
    dev.chrisbanes.insetter.InsetterApplyTypeDsl $this$type = (dev.chrisbanes.insetter.InsetterApplyTypeDsl) obj;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$type, "$this$type");
    $this$type.padding(false);
    return kotlin.Unit.INSTANCE;
  }

  public TypeSetupLambda() {
    super(1);
  }
}
