/*
 * On each insets dispatch to the view, shows the bottom navigation only when the container's
 * current fragment is a CountProvider tab and the keyboard is hidden, then passes the insets on to
 * the view's own handling. It applies the same tab rule as the back stack listener, plus the
 * keyboard check.
 */
package app.mainflow;

import android.view.View;
import android.view.WindowInsets;

import com.mplus.skif_ktz.R;

import app.navigation.CountProvider;
import kotlin.reflect.KProperty;
import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {
   public final MainFlowFragment fragment;

   public WindowInsetsListener(MainFlowFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
      KProperty<Object>[] properties = MainFlowFragment.PROPERTIES;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.fragment, "this$0");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(insets, "insets");
      // Hide the bottom navigation while the keyboard is shown
      boolean keyboardVisible = WindowInsetsCompat.toWindowInsetsCompat(insets, view).isVisible(8);
      boolean isTab;
      if (this.fragment.getChildFragmentManager().findFragmentById(R.id.main_fragment_container) instanceof CountProvider) {
         isTab = true;
      } else {
         isTab = false;
      }

      View bottomNavigation = (View) this.fragment.getBinding().bottomNavigation;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bottomNavigation, "binding.bottomNavigation");
      byte visibility;
      if (isTab && !keyboardVisible) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      bottomNavigation.setVisibility(visibility);
      // Returning the view's own result keeps its default insets handling instead of consuming the
      // insets here.
      return view.onApplyWindowInsets(insets);
   }
}
