/*
 * After each child back stack change, finds the fragment now in main_fragment_container and logs
 * the stack depth and that fragment. A VelroTixFragment marks the home tab selected in the view
 * model, and a CountProvider gets its bottom navigation item checked, the bar shown and the
 * container background set.
 */
package app.mainflow;

import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mplus.skif_ktz.R;

import app.navigation.CountProvider;
import velrotix.VelroTixFragment;
import kotlin.reflect.KProperty;

public final class BackStackListener implements FragmentManager.OnBackStackChangedListener {
   public final MainFlowFragment fragment;

   public BackStackListener(MainFlowFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onBackStackChanged() {
      KProperty<Object>[] properties = MainFlowFragment.PROPERTIES;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.fragment, "this$0");
      // Read after the change, so this is the new top fragment, or null when the container is
      // empty.
      Fragment current = this.fragment.getChildFragmentManager().findFragmentById(R.id.main_fragment_container);
      logcat.LogPriority level = logcat.LogPriority.DEBUG;
      logcat.LogcatLogger.Companion.getClass();
      logcat.LogcatLogger logger = logcat.LogcatLogger.Companion.getLogger();
      if (logger.isLoggable(level)) {
         logger.log(level, "Navigation", "Fragments in back stack " + this.fragment.getChildFragmentManager().getBackStackEntryCount());
      }

      logger = logcat.LogcatLogger.Companion.getLogger();
      if (logger.isLoggable(level)) {
         logger.log(level, "Navigation", "Current fragment is " + current);
      }

      if (current instanceof VelroTixFragment) {
         this.fragment.getViewModel().homeTab.onSelected();
      }

      // With no fragment nothing is touched, so the bar keeps its last state.
      if (current != null) {
         boolean isTab = current instanceof CountProvider;
         if (isTab) {
            // getCount is used as the menu item id, so each CountProvider must return an id
            // present in the bottom navigation menu.
            MenuItem item = this.fragment.getBinding().bottomNavigation.getMenu().findItem(((CountProvider) current).getCount());
            item.setChecked(true);
         }

         View bottomNavigation = (View) this.fragment.getBinding().bottomNavigation;
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bottomNavigation, "binding.bottomNavigation");
         byte visibility;
         if (isTab) {
            // 0 is View.VISIBLE and 8 is View.GONE, so screens without a tab also give up the
            // bar's layout space.
            visibility = 0;
         } else {
            visibility = 8;
         }

         bottomNavigation.setVisibility(visibility);
         // Tab screens other than home get a white background
         if (isTab && !(current instanceof VelroTixFragment)) {
            this.fragment.getBinding().mainFragmentContainer.setBackgroundColor(-1);
         } else {
            // 0 is fully transparent, so the home tab and every non-tab screen show what lies
            // behind the container.
            this.fragment.getBinding().mainFragmentContainer.setBackgroundColor(0);
         }
      }

   }
}
