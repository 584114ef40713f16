package app.payment;

public final class TypeSetupLambdaThree extends bh.l_2 implements ah.l_2 {
  public static final TypeSetupLambdaThree INSTANCE = new TypeSetupLambdaThree();

  @Override
  public final Object invoke(Object obj) {
    zf.d_2 $this$type = (zf.d_2) obj;
    bh.k_2.f($this$type, "$this$type");
    zf.d_2.b($this$type);
    return og.q_2.a;
  }

  public TypeSetupLambdaThree() {
    super(1);
  }
}
