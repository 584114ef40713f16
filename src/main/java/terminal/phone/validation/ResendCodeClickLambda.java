/*
 * Click handler for the resend action. It reads the phone field when clicked and starts
 * RequestCallCoroutine on the phone validation view model through an orbit intent.
 */
package terminal.phone.validation;

import android.text.Editable;
import android.view.View;

import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;
import kotlin.reflect.KProperty;
import kotlin.Unit;
import ru.fennenia.skif.databinding.FragmentPhoneValidationBinding;
import ru.fennenia.skif.features.terminal_feature.presentation.phone_validation.TerminalPhoneValidationViewModel;

public final class ResendCodeClickLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   /**
    * The fragment's view binding, captured when the handler is built, so the handler reads the
    * etPhone view of that binding.
    */
   public final FragmentPhoneValidationBinding $this_with;
   public final PhoneValidationFragment this$0;

   public ResendCodeClickLambda(PhoneValidationFragment fragment, FragmentPhoneValidationBinding binding) {
      super(1);
      this.this$0 = fragment;
      this.$this_with = binding;
   }

   @Override
   public final Object invoke(Object view) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) view, "it");
      PhoneValidationFragment fragment = this.this$0;
      KProperty<Object>[] properties = PhoneValidationFragment.bindingDelegates;
      TerminalPhoneValidationViewModel model = fragment.getViewModel();
      Editable text = this.$this_with.etPhone.getText();
      // getText must not be null here; checkNotNull throws otherwise, before any intent is
      // started.
      kotlin.jvm.internal.Intrinsics.checkNotNull(text);
      // An empty field still passes as an empty string; only a null Editable stops the call.
      String phone = text.toString();
      model.getClass();
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phone, "phone");
      SimpleSyntaxExtensionsKt.intent(model, true, new RequestCallCoroutine(model, phone, null));
      return Unit.INSTANCE;
   }
}
