package app.mainflow;

import android.app.Dialog;

import app.navigation.ScreenFactoryAdapterCreator;
import kotlin.Unit;

public final class DismissDialogLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final MainFlowFragment this$0;

   public DismissDialogLambda(MainFlowFragment fragment) {
      super(1);
      this.this$0 = fragment;
   }

   @Override
   public final Object invoke(Object receiver) {
      Dialog dialog = (Dialog) receiver;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$this$$receiver");
      dialog.dismiss();
      // Dismisses first, then passes the router and two commands to com.github.terrakok.cicerone.Router.d; the second command
      // wraps ScreenFactoryAdapterCreator(2).
      this.this$0.getRouter().newChain(new com.github.terrakok.cicerone.Screen[]{ab.b_2.l(), com.github.terrakok.cicerone.androidx.FragmentScreen.Companion.invoke(null, true, new ScreenFactoryAdapterCreator(2))});
      return Unit.INSTANCE;
   }
}
