/*
 * Sets up the email row of the profile list for an adapterdelegates4 view-binding holder. When
 * invoked with a new holder, it attaches an EmailTextWatcher that validates input and writes it
 * into the view model. It also registers a bind block that refills the field each time the row is
 * bound. The text shown depends on whether the adapter is currently displaying the view model's
 * mainItems list.
 */
package app.profile3;

import android.text.Editable;
import android.widget.TextView;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ru.fennenia.skif.databinding.ItemProfileEmailBinding;

public final class EmailBindingAction2 extends Lambda implements Function1 {
   public final ProfileViewModel2 viewModel;

   public EmailBindingAction2(ProfileViewModel2 viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object receiver) {
      final AdapterDelegateViewBindingViewHolder holder = (AdapterDelegateViewBindingViewHolder)receiver;
      Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateViewBinding");
      TextView emailEditText = ((ItemProfileEmailBinding)holder.getBinding()).emailEditText;
      Intrinsics.checkNotNullExpressionValue(emailEditText, "binding.etEmail");
      ProfileViewModel2 model = this.viewModel;
      // The watcher is added once per holder here rather than in the bind block, so rebinding does
      // not stack extra watchers.
      emailEditText.addTextChangedListener(new EmailTextWatcher(holder, model));
      holder.bind(new Function1() {
         @Override
         public final Object invoke(Object payloads) {
            Intrinsics.checkNotNullParameter((List)payloads, "it");
            String email;
            // While the adapter shows mainItems, the field shows the last valid email kept in
            // query. Otherwise it shows the user's stored email, or an empty string when none is
            // set. Setting the text also runs the watcher.
            if (Intrinsics.areEqual(viewModel.adapter.getItems(), viewModel.mainItems)) {
               email = viewModel.query;
            } else {
               String userEmail = viewModel.user.getEmail();
               email = userEmail;
               if (userEmail == null) {
                  email = "";
               }
            }

            ((ItemProfileEmailBinding)holder.getBinding()).emailEditText.setText(new Editable.Factory().newEditable(email));
            return Unit.INSTANCE;
         }
      });
      return Unit.INSTANCE;
   }
}
