/*
 * Configures an Insetter type block to apply its inset types as padding, passing false, with the
 * same body as TypeSetupLambda.
 */
package app.payment;

public final class TypeSetupLambdaThree extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  /**
   * It holds no state, so this single instance is reused.
   */
  public static final TypeSetupLambdaThree INSTANCE = new TypeSetupLambdaThree();

  @Override
  public final Object invoke(Object obj) {
    dev.chrisbanes.insetter.InsetterApplyTypeDsl $this$type = (dev.chrisbanes.insetter.InsetterApplyTypeDsl) obj;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$type, "$this$type");
    $this$type.padding(false);
    return kotlin.Unit.INSTANCE;
  }

  public TypeSetupLambdaThree() {
    super(1);
  }
}
