package app.mainflow;

import android.app.Dialog;

import app.navigation.ScreenFactoryAdapter;
import og.q_2;

public final class DismissDialogLambda extends bh.l_2 implements ah.l_2 {
   public final MainFlowFragment this$0;

   public DismissDialogLambda(MainFlowFragment fragment) {
      super(1);
      this.this$0 = fragment;
   }

   @Override
   public final Object invoke(Object receiver) {
      Dialog dialog = (Dialog) receiver;
      bh.k_2.f(dialog, "$this$$receiver");
      dialog.dismiss();
      // Dismisses first, then passes the router and two commands to i8.l_2.d; the second command
      // wraps ScreenFactoryAdapter(2).
      i8.l_2.d(this.this$0.getRouter(), new i8.m_2[]{ab.b_2.l(), new j8.f_2(null, new ScreenFactoryAdapter(2))});
      return q_2.a;
   }
}
