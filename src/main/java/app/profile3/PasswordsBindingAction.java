/*
 * Sets up the password change row when the adapter creates its holder. It gives the old, new and
 * repeat fields their own focus listeners. It adds a PasswordTextWatcher to the repeat field so
 * that matching passwords reach the view model. It registers the no-op bind block, since the row
 * needs no per-bind refresh.
 */
package app.profile3;

import android.content.Context;
import android.widget.TextView;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ru.fennenia.skif.databinding.ItemProfilePasswordsBinding;

public final class PasswordsBindingAction extends Lambda implements Function1 {
   public final ProfileViewModel2 viewModel;

   public PasswordsBindingAction(ProfileViewModel2 viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object receiver) {
      AdapterDelegateViewBindingViewHolder holder = (AdapterDelegateViewBindingViewHolder)receiver;
      Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateViewBinding");
      ItemProfilePasswordsBinding binding = (ItemProfilePasswordsBinding)holder.getBinding();
      Context context = holder.getContext();
      ProfileViewModel2 model = this.viewModel;
      // getClass throws NullPointerException when the view model is null, before any listener
      // holds it.
      model.getClass();
      binding.oldPassEditText.setOnFocusChangeListener(new PasswordFocusListener(model, binding, context));
      binding.newPassEditText.setOnFocusChangeListener(new ShortPasswordFocusListener(binding, context));
      binding.repeatNewPassEditText.setOnFocusChangeListener(new PasswordMatchFocusListener(binding, context));
      TextView repeatNewPass = binding.repeatNewPassEditText;
      Intrinsics.checkNotNullExpressionValue(repeatNewPass, "binding.repeatNewPass");
      // Only the repeat field gets the watcher, so editing the new password alone never updates
      // filter.
      repeatNewPass.addTextChangedListener(new PasswordTextWatcher(binding, model));
      holder.bind(ListChangedNoop.NOOP_LISTENER);
      return Unit.INSTANCE;
   }
}
