/*
 * Chooses transition animations for each fragment change the navigator makes. Moving to a
 * DetailsBottomSheetFragment uses the sheet transition, leaving a CountProvider tab uses the tab
 * transition, and other changes get none.
 */
package app.mainflow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;

import app.navigation.CountProvider;
import details.DetailsBottomSheetFragment;
import navigation2.ScreenNavigator;
import ru.fennenia.skif.util.extenstions.FragmentExtensionsKt;

public final class FragmentChangeHandler extends ScreenNavigator {
   public FragmentChangeHandler(FragmentActivity host, FragmentManager childFragmentManager) {
      super(host, childFragmentManager);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
   }

   @Override
   protected final void setupFragmentTransaction(com.github.terrakok.cicerone.androidx.FragmentScreen screen, androidx.fragment.app.FragmentTransaction transaction, Fragment current, Fragment next) {
      // Both tests run before branching, and a sheet as the next screen wins even when the current
      // one is a tab.
      boolean nextIsSheet = next instanceof DetailsBottomSheetFragment;
      boolean currentIsTab = current instanceof CountProvider;
      if (nextIsSheet) {
         if (current != null) {
            // The outgoing fragment gets false and the incoming one true; the null checks cover
            // the first screen, which has no current fragment.
            FragmentExtensionsKt.applySheetTransition(current, false);
         }

         if (next != null) {
            FragmentExtensionsKt.applySheetTransition(next, true);
         }
      } else if (currentIsTab) {
         if (current != null) {
            FragmentExtensionsKt.applyTabTransition(current, false);
         }

         if (next != null) {
            FragmentExtensionsKt.applyTabTransition(next, true);
         }
      }

   }
}
