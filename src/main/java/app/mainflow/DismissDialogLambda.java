/*
 * Runs with a Dialog as receiver, closes it and resets the main flow's navigation through the
 * router.
 */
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
      // A dialog window sits above the fragments, so it is closed before routing. Cicerone's
      // newChain returns to the root screen and then opens each given screen in order.
      dialog.dismiss();
      // Dismisses first, then opens a chain of two screens: the profile, then over it the one that
      // ScreenFactoryAdapterCreator(2) builds.
      this.this$0.getRouter().newChain(new com.github.terrakok.cicerone.Screen[]{com.github.terrakok.cicerone.androidx.FragmentScreen.Companion.invoke(null, true, new app.navigation.DestinationFragmentFactory(null, 2)), com.github.terrakok.cicerone.androidx.FragmentScreen.Companion.invoke(null, true, new ScreenFactoryAdapterCreator(2))});
      return Unit.INSTANCE;
   }
}
