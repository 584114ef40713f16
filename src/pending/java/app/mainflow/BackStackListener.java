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
      bh.k_2.f(this.fragment, "this$0");
      Fragment current = this.fragment.S().A(R.id.main_fragment_container);
      gk.a_2 level = gk.a_2.DEBUG;
      gk.b_2.a.getClass();
      gk.b_2 logger = gk.b_2.a_2.b;
      if (logger.b(level)) {
         logger.a(level, "Navigation", "Fragments in back stack " + this.fragment.S().D());
      }

      logger = gk.b_2.a_2.b;
      if (logger.b(level)) {
         logger.a(level, "Navigation", "Current fragment is " + current);
      }

      // Returning to home notifies the home tab that it was selected.
      if (current instanceof VelroTixFragment) {
         this.fragment.getViewModel().homeTab.onSelected();
      }

      // With an empty container, the navigation and background keep their previous state.
      if (current != null) {
         boolean isTab = current instanceof CountProvider;
         if (isTab) {
            // getCount() on a tab fragment must return a menu item id present in bottomNavigation.
            MenuItem item = this.fragment.getBinding().bottomNavigation.getMenu().findItem(((CountProvider) current).getCount());
            item.setChecked(true);
         }

         View bottomNavigation = (View) this.fragment.getBinding().bottomNavigation;
         bh.k_2.e(bottomNavigation, "binding.bottomNavigation");
         byte visibility;
         if (isTab) {
            // 0 is View.VISIBLE and 8 is View.GONE: the bar shows only on tab screens.
            visibility = 0;
         } else {
            visibility = 8;
         }

         bottomNavigation.setVisibility(visibility);
         // Tab screens other than home get a white background
         if (isTab && !(current instanceof VelroTixFragment)) {
            this.fragment.getBinding().mainFragmentContainer.setBackgroundColor(-1);
         } else {
            // 0 is fully transparent.
            this.fragment.getBinding().mainFragmentContainer.setBackgroundColor(0);
         }
      }

   }
}
