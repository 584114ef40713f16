/*
 * Stores a translated password in the view model once the password change form is consistent.
 * After each edit, it checks that the old and new password layouts show no error and that the new
 * and repeated fields hold identical text. Only then does it set filter to repository.translate of
 * the repeated text. Otherwise filter keeps its previous value; for example, new "abc123" with
 * repeat "abc12" changes nothing.
 */
package app.profile3;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.internal.Intrinsics;
import ru.fennenia.skif.databinding.ItemProfilePasswordsBinding;

public final class PasswordTextWatcher implements TextWatcher {
   public final ItemProfilePasswordsBinding binding;
   public final ProfileViewModel2 viewModel;

   public PasswordTextWatcher(ItemProfilePasswordsBinding binding, ProfileViewModel2 viewModel) {
      this.binding = binding;
      this.viewModel = viewModel;
   }

   @Override
   public void afterTextChanged(Editable editable) {
      if (this.binding.oldPassLayout.getError() == null && this.binding.newPassLayout.getError() == null && Intrinsics.areEqual(String.valueOf(this.binding.newPassEditText.getText()), String.valueOf(this.binding.repeatNewPassEditText.getText()))) {
         ProfileViewModel2 model = this.viewModel;
         model.filter = model.repository.translate(String.valueOf(this.binding.repeatNewPassEditText.getText()));
      }

   }

   @Override
   public void beforeTextChanged(CharSequence text, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence text, int start, int before, int count) {
   }
}
