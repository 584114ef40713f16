/*
 * Validates the profile email field after every edit and keeps the view model's query in step with
 * it. Text matching Patterns.EMAIL_ADDRESS is stored in query and clears the field error.
 * Non-blank text that does not match shows error_wrong_email and leaves query unchanged. Blank
 * text clears the error without touching query.
 */
package app.profile3;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.mplus.skif_ktz.R;

import kotlin.text.StringsKt;
import ru.fennenia.skif.databinding.ItemProfileEmailBinding;

public final class EmailTextWatcher implements TextWatcher {
   public final AdapterDelegateViewBindingViewHolder binding;
   public final ProfileViewModel2 viewModel;

   public EmailTextWatcher(AdapterDelegateViewBindingViewHolder binding, ProfileViewModel2 viewModel) {
      this.binding = binding;
      this.viewModel = viewModel;
   }

   @Override
   public void afterTextChanged(Editable editable) {
      AdapterDelegateViewBindingViewHolder target;
      if (Patterns.EMAIL_ADDRESS.matcher(String.valueOf(((ItemProfileEmailBinding)this.binding.getBinding()).emailEditText.getText())).matches()) {
         this.viewModel.query = String.valueOf(editable);
         target = this.binding;
      } else {
         if (!StringsKt.isBlank(String.valueOf(((ItemProfileEmailBinding)this.binding.getBinding()).emailEditText.getText()))) {
            AdapterDelegateViewBindingViewHolder holder = this.binding;
            ((ItemProfileEmailBinding)holder.getBinding()).emailLayout.setError(holder.getContext().getString(R.string.error_wrong_email));
            // Returning here keeps the error set by skipping the reset below.
            return;
         }

         target = this.binding;
      }

      ((ItemProfileEmailBinding)target.getBinding()).emailLayout.setError(null);
   }

   @Override
   public void beforeTextChanged(CharSequence text, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence text, int start, int before, int count) {
   }
}
