package app.payment;

public final class TypeSetupLambdaTwo extends bh.l_2 implements ah.l_2 {
  public static final TypeSetupLambdaTwo INSTANCE = new TypeSetupLambdaTwo();

  @Override
  public final Object invoke(Object obj) {
    zf.d_2 $this$type = (zf.d_2) obj;
    bh.k_2.f($this$type, "$this$type");
    zf.d_2.b($this$type);
    return og.q_2.a;
  }

  public TypeSetupLambdaTwo() {
    super(1);
  }
}
