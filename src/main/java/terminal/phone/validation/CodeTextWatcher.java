/*
 * Watches the code field and starts validation through the view model each time the text becomes
 * exactly four characters long.
 */
package terminal.phone.validation;

import android.text.Editable;
import android.text.TextWatcher;

import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;
import kotlin.reflect.KProperty;
import ru.fennenia.skif.features.terminal_feature.presentation.phone_validation.TerminalPhoneValidationViewModel;

public final class CodeTextWatcher implements TextWatcher {
   public final PhoneValidationFragment fragment;

   /**
    * Only this callback acts; the other two are empty.
    */
   @Override
   public final void afterTextChanged(Editable editable) {
      // A complete code has four characters; validate it right away
      if (editable != null && editable.length() == 4) {
         PhoneValidationFragment fragment = this.fragment;
         KProperty<Object>[] properties = PhoneValidationFragment.bindingDelegates;
         TerminalPhoneValidationViewModel model = fragment.getViewModel();
         String code = editable.toString();
         model.getClass();
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(code, "code");
         SimpleSyntaxExtensionsKt.intent(model, true, new ValidatePhoneCoroutine(model, code, null));
      }

   }

   @Override
   public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
   }

   public CodeTextWatcher(PhoneValidationFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onTextChanged(CharSequence text, int start, int before, int count) {
   }
}
