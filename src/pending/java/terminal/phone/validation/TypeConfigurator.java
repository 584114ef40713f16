package terminal.phone.validation;

import og.q_2;

/**
 * Stateless, so the one shared INSTANCE serves every call. The receiver must be a zf.d_2.
 */
public final class TypeConfigurator extends bh.l_2 implements ah.l_2 {
   public static final TypeConfigurator INSTANCE = new TypeConfigurator();

   public TypeConfigurator() {
      super(1);
   }

   @Override
   public final Object invoke(Object receiver) {
      zf.d_2 typeDsl = (zf.d_2) receiver;
      bh.k_2.f(typeDsl, "$this$type");
      zf.d_2.b(typeDsl);
      return q_2.a;
   }
}
