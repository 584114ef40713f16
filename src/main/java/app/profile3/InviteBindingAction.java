/*
 * Handles the invite row of the profile list, which expands or collapses a block of rows below it.
 * On each bind, a blocked user only gets gray text. Otherwise the row root gets a click handler
 * that toggles the view model's editFlag. When collapsed, a click inserts a header, a spacer and
 * an action row after the invite item; when expanded, it calls removeBlock. Each click also
 * re-registers a single observer on flagLiveData that rotates the arrow.
 */
package app.profile3;

import android.content.Context;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.mplus.skif_ktz.R;

import java.util.Iterator;
import java.util.List;

import extensions.ViewExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ru.fennenia.skif.databinding.ItemProfileInviteBinding;
import app.maps.UtilsKt;

public final class InviteBindingAction extends Lambda implements Function1 {
   public final AdapterDelegateViewBindingViewHolder holder;
   public final ProfileViewModel2 viewModel;
   /**
    * Observer from the last click, kept so the next click can remove it before adding a new one,
    * so observers do not pile up.
    */
   private Observer expandedObserver;

   public InviteBindingAction(AdapterDelegateViewBindingViewHolder holder, ProfileViewModel2 viewModel) {
      super(1);
      this.viewModel = viewModel;
      this.holder = holder;
   }

   /**
    * true rotates the arrow to 90 degrees and false to 270, animating over 300 milliseconds. A
    * null value fails the check and throws.
    */
   private static void onExpandedChanged(AdapterDelegateViewBindingViewHolder holder, Boolean expanded) {
      Intrinsics.checkNotNullParameter(holder, "$this_adapterDelegateViewBinding");
      Intrinsics.checkNotNullExpressionValue(expanded, "expanded");
      ViewPropertyAnimator animator;
      float rotation;
      if (expanded) {
         animator = ((ItemProfileInviteBinding)holder.getBinding()).arrow.animate().setDuration(300L);
         rotation = 90.0F;
      } else {
         animator = ((ItemProfileInviteBinding)holder.getBinding()).arrow.animate().setDuration(300L);
         rotation = 270.0F;
      }

      animator.rotation(rotation);
   }

   @Override
   public final Object invoke(Object payloads) {
      Intrinsics.checkNotNullParameter((List)payloads, "it");
      // A blocked user gets no click handler from this bind.
      if (this.viewModel.user.isBlocked()) {
         TextView tvMain = ((ItemProfileInviteBinding)this.holder.getBinding()).tvMain;
         Context context = this.holder.getContext();
         tvMain.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.gray));
      } else {
         ConstraintLayout root = ((ItemProfileInviteBinding)this.holder.getBinding()).root;
         Intrinsics.checkNotNullExpressionValue(root, "binding.root");
         UtilsKt.setOnDebouncedClickListener(root, 500L, new Function1() {
            @Override
            public final Object invoke(Object view) {
               Intrinsics.checkNotNullParameter((View)view, "it");
               boolean expanded = viewModel.editFlag;
               if (!expanded) {
                  // Posts the value read before toggling, which is false in this branch.
                  viewModel.flagLiveData.postValue(expanded);
                  viewModel.editFlag = expanded ^ true;
                  // If mainItems holds no InviteItem, nothing is inserted, although editFlag has
                  // already become true.
                  Iterator iterator = viewModel.mainItems.iterator();

                  // the expanded block goes right after the invite item
                  int index = 0;
                  while (iterator.hasNext()) {
                     // index is raised before each element is checked, so it ends one past the
                     // invite item; an invite at position 2 gives index 3.
                     ++index;
                     if (iterator.next() instanceof InviteItem) {
                        // Each add at the same index pushes the earlier inserts down. The final
                        // order is the header at 3, the spacer of height 3 at 4 and the action of
                        // type 1 at 5, which is the three-item range notified below.
                        viewModel.mainItems.add(index, new ActionItem(1));
                        viewModel.mainItems.add(index, new SpacerItem(3));
                        viewModel.mainItems.add(index, new ProfileHeaderItem());
                        viewModel.adapter.notifyItemRangeInserted(index, 3);
                        break;
                     }
                  }
               } else {
                  viewModel.removeBlock();
               }

               ConstraintLayout itemRoot = ((ItemProfileInviteBinding)holder.getBinding()).root;
               Intrinsics.checkNotNullExpressionValue(itemRoot, "binding.root");
               // With no lifecycle owner for the row, no observer is registered and the arrow does
               // not rotate.
               LifecycleOwner owner = ViewExtensionsKt.findLifecycleOwner(itemRoot);
               if (owner != null) {
                  if (expandedObserver != null) {
                     viewModel.flagLiveData.removeObserver(expandedObserver);
                  }
                  expandedObserver = isExpanded -> onExpandedChanged(holder, (Boolean)isExpanded);
                  viewModel.flagLiveData.observe(owner, expandedObserver);
               }

               return Unit.INSTANCE;
            }
         });
      }

      return Unit.INSTANCE;
   }
}
