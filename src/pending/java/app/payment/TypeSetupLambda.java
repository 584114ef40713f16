package app.payment;

/**
 * Holds no state, so the single shared INSTANCE serves every caller.
 */
public final class TypeSetupLambda extends bh.l_2 implements ah.l_2 {
  public static final TypeSetupLambda INSTANCE = new TypeSetupLambda();

  @Override
  public final Object invoke(Object obj) {
    zf.d_2 $this$type = (zf.d_2) obj;
    bh.k_2.f($this$type, "$this$type");
    zf.d_2.b($this$type);
    return og.q_2.a;
  }

  public TypeSetupLambda() {
    super(1);
  }
}
