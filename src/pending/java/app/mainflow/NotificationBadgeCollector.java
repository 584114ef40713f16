package app.mainflow;

import android.content.Context;
import android.view.View;

import com.mplus.skif_ktz.R;

import kotlin.reflect.KProperty;
import kotlin.Unit;

public final class NotificationBadgeCollector<T> implements kotlinx.coroutines.flow.FlowCollector {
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
      com.google.android.material.navigation.NavigationBarItemView itemView = null;
      if (count > 0) {
         KProperty<Object>[] properties = MainFlowFragment.PROPERTIES;
         com.google.android.material.navigation.NavigationBarMenuView menuView = this.fragment.getBinding().bottomNavigation.d;
         menuView.getClass();
         int itemId = R.id.notificationsFragment;
         // The badge is reused from menuView.J, so repeated emissions do not create a new badge
         // per count.
         com.google.android.material.badge.BadgeDrawable badge = menuView.J.get(itemId);
         if (badge == null) {
            Context context = menuView.getContext();
            badge = com.google.android.material.badge.BadgeDrawable.create(context);
            menuView.J.put(itemId, badge);
         }

         com.google.android.material.navigation.NavigationBarItemView[] items = menuView.x;
         // When x is null or has no item with this id, the badge is stored but not set on any item
         // view.
         if (items != null) {
            for (com.google.android.material.navigation.NavigationBarItemView item : items) {
               if (item.getId() == itemId) {
                  itemView = item;
                  break;
               }
            }
         }

         if (itemView != null) {
            itemView.setBadge(badge);
         }

         com.google.android.material.badge.BadgeState state = badge.w;
         // Each setting is written to both state.a and state.b and checked against b, so the two
         // copies stay equal.
         if (state.b.x != 3) {
            state.a.x = 3;
            state.b.x = 3;
            badge.h();
         }

         state = badge.w;
         state.a.D = true;
         state.b.D = true;
         badge.setVisible(true, false);
         // Opaque red background
         state = badge.w;
         state.a.d = -65536;
         state.b.d = -65536;
         badge.g();
         // count is already above zero here, so the value passes unchanged: 5 stays 5.
         int number = Math.max(0, count);
         state = badge.w;
         // Redraws only when the number actually changed.
         if (state.b.w != number) {
            state.a.w = number;
            state.b.w = number;
            badge.g.d = true;
            badge.j();
            badge.invalidateSelf();
         }
      } else {
         KProperty<Object>[] properties = MainFlowFragment.PROPERTIES;
         com.google.android.material.badge.BadgeDrawable badge = this.fragment.getBinding().bottomNavigation.d.J.get(R.id.notificationsFragment);
         // The badge may be absent if no positive count was ever emitted; detaching and removal
         // below still run.
         if (badge != null) {
            com.google.android.material.badge.BadgeState state = badge.w;
            state.a.D = false;
            state.b.D = false;
            badge.setVisible(false, false);
            if (badge.f()) {
               state = badge.w;
               state.a.w = -1;
               state.b.w = -1;
               badge.g.d = true;
               badge.j();
               badge.invalidateSelf();
            }
         }

         com.google.android.material.navigation.NavigationBarMenuView menuView = this.fragment.getBinding().bottomNavigation.d;
         menuView.getClass();
         int itemId = R.id.notificationsFragment;
         com.google.android.material.badge.BadgeDrawable existing = menuView.J.get(itemId);
         com.google.android.material.navigation.NavigationBarItemView[] items = menuView.x;
         if (items != null) {
            for (com.google.android.material.navigation.NavigationBarItemView item : items) {
               if (item.getId() == itemId) {
                  itemView = item;
                  break;
               }
            }
         }

         if (itemView != null) {
            View icon = itemView.E;
            // Clearing the attached badge goes through the foreground when d() returns a view,
            // otherwise through the icon overlay; V is nulled either way.
            if (itemView.V != null) {
               if (icon != null) {
                  itemView.setClipChildren(true);
                  itemView.setClipToPadding(true);
                  com.google.android.material.badge.BadgeDrawable attached = itemView.V;
                  if (attached != null) {
                     if (attached.d() != null) {
                        attached.d().setForeground(null);
                     } else {
                        icon.getOverlay().remove(attached);
                     }
                  }
               }

               itemView.V = null;
            }
         }

         // Removed from J last, so the next positive count builds a fresh badge.
         if (existing != null) {
            menuView.J.remove(itemId);
         }
      }

      return Unit.INSTANCE;
   }
}
