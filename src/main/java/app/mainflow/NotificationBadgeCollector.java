package app.mainflow;

import android.content.Context;
import android.view.View;

import com.mplus.skif_ktz.R;

import kotlin.reflect.KProperty;
import kotlin.Unit;

public final class NotificationBadgeCollector implements kotlinx.coroutines.flow.FlowCollector {
   public final MainFlowFragment fragment;

   public NotificationBadgeCollector(MainFlowFragment fragment) {
      this.fragment = fragment;
   }

   /**
    * Each value is a count. Above zero, it shows and updates the badge on the notifications item;
    * zero or below, it hides the badge, detaches it and removes it.
    */
   @Override
   public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
      int count = ((Number) value).intValue();
      // The badge belongs to the notifications item of the bottom navigation.
      com.google.android.material.navigation.NavigationBarView bottomNavigation = this.fragment.getBinding().bottomNavigation;
      int itemId = R.id.notificationsFragment;
      if (count > 0) {
         // The badge is reused, so repeated emissions do not create a new badge per count.
         com.google.android.material.badge.BadgeDrawable badge = bottomNavigation.getOrCreateBadge(itemId);
         badge.setMaxCharacterCount(3);
         badge.setVisible(true);
         // Opaque red background
         badge.setBackgroundColor(-65536);
         // count is already above zero here, so the value passes unchanged: 5 stays 5.
         badge.setNumber(Math.max(0, count));
      } else {
         com.google.android.material.badge.BadgeDrawable badge = bottomNavigation.getBadge(itemId);
         // The badge may be absent if no positive count was ever emitted; the removal below still
         // runs.
         if (badge != null) {
            badge.setVisible(false);
            badge.clearNumber();
         }

         // Removed last, so the next positive count builds a fresh badge.
         bottomNavigation.removeBadge(itemId);
      }

      return Unit.INSTANCE;
   }
}
