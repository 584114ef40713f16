/*
 * Sets an Insetter type block to use padding for its inset types, passing false; the body matches
 * the other two TypeSetupLambda classes.
 */
package app.payment;

public final class TypeSetupLambdaTwo extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  /**
   * Shared singleton; nothing in it changes between calls.
   */
  public static final TypeSetupLambdaTwo INSTANCE = new TypeSetupLambdaTwo();

  @Override
  public final Object invoke(Object obj) {
    dev.chrisbanes.insetter.InsetterApplyTypeDsl $this$type = (dev.chrisbanes.insetter.InsetterApplyTypeDsl) obj;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$type, "$this$type");
    $this$type.padding(false);
    return kotlin.Unit.INSTANCE;
  }

  public TypeSetupLambdaTwo() {
    super(1);
  }
}
