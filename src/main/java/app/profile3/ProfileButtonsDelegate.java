/*
 * Sets up a button row of the profile list. On holder creation, it passes the row root, the value
 * 500 and a ProfileButtonClickHandler for this holder and view model to
 * setOnDebouncedClickListener. It also registers a bind block that labels the button from the
 * bound ActionItem's viewType. Because the click handler is attached once per holder, rebinding
 * the row to another item does not add more handlers.
 */
package app.profile3;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.internal.view.SupportMenu;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.mplus.skif_ktz.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ru.fennenia.skif.databinding.ItemProfileButtonBinding;
import app.maps.UtilsKt;

public final class ProfileButtonsDelegate extends Lambda implements Function1 {
   public final ProfileViewModel2 viewModel;

   public ProfileButtonsDelegate(ProfileViewModel2 viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object receiver) {
      final AdapterDelegateViewBindingViewHolder holder = (AdapterDelegateViewBindingViewHolder)receiver;
      Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateViewBinding");
      ConstraintLayout root = ((ItemProfileButtonBinding)holder.getBinding()).root;
      Intrinsics.checkNotNullExpressionValue(root, "binding.root");
      UtilsKt.setOnDebouncedClickListener(root, 500L, new ProfileButtonClickHandler(holder, this.viewModel));
      holder.bind(new Function1() {
         @Override
         public final Object invoke(Object payloads) {
            Intrinsics.checkNotNullParameter((List)payloads, "it");
            // The cast requires the bound item to be an ActionItem. viewType 0 shows exit and 4
            // shows clear_cache, both colored with SupportMenu.CATEGORY_MASK. Any other value,
            // such as the ActionItem(1) that InviteBindingAction inserts, leaves the button's text
            // and color as inflated or as last bound.
            int viewType = ((ActionItem)holder.getItem()).viewType;
            if (viewType != 0) {
               if (viewType == 4) {
                  ((ItemProfileButtonBinding)holder.getBinding()).btn.setText(holder.getString(R.string.clear_cache));
                  ((ItemProfileButtonBinding)holder.getBinding()).btn.setTextColor(SupportMenu.CATEGORY_MASK);
               }
            } else {
               ((ItemProfileButtonBinding)holder.getBinding()).btn.setText(holder.getContext().getString(R.string.exit));
               ((ItemProfileButtonBinding)holder.getBinding()).btn.setTextColor(SupportMenu.CATEGORY_MASK);
            }

            return Unit.INSTANCE;
         }
      });
      return Unit.INSTANCE;
   }
}
