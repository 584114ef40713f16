/*
 * Re-runs PhoneValidationFragment.validatePhoneInput for its fragment after every edit of the
 * watched text; the before and during hooks do nothing.
 */
package terminal.phone.validation;

import android.text.Editable;
import android.text.TextWatcher;

public final class PhoneTextWatcher implements TextWatcher {
   public final PhoneValidationFragment fragment;

   public PhoneTextWatcher(PhoneValidationFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void afterTextChanged(Editable editable) {
      // Runs once the edit has been applied to the text.
      PhoneValidationFragment.validatePhoneInput(this.fragment);
   }

   @Override
   public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence text, int start, int before, int count) {
   }
}
