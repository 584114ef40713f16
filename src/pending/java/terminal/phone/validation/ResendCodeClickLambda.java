package terminal.phone.validation;

import android.text.Editable;
import android.view.View;

import container.IntentKt;
import kotlin.reflect.KProperty;
import og.q_2;
import ru.fennenia.skif.databinding.FragmentPhoneValidationBinding;
import ru.fennenia.skif.features.terminal_feature.presentation.phone_validation.TerminalPhoneValidationViewModel;

public final class ResendCodeClickLambda extends bh.l_2 implements ah.l_2 {
   public final FragmentPhoneValidationBinding $this_with;
   public final PhoneValidationFragment this$0;

   public ResendCodeClickLambda(PhoneValidationFragment fragment, FragmentPhoneValidationBinding binding) {
      super(1);
      this.this$0 = fragment;
      this.$this_with = binding;
   }

   /**
    * The phone text is read when the click happens. This requests a call through
    * RequestCallCoroutine, while the send button starts RequestCodeCoroutine with the same phone.
    */
   @Override
   public final Object invoke(Object view) {
      bh.k_2.f((View) view, "it");
      PhoneValidationFragment fragment = this.this$0;
      KProperty<Object>[] properties = PhoneValidationFragment.bindingDelegates;
      TerminalPhoneValidationViewModel model = fragment.getViewModel();
      Editable text = this.$this_with.etPhone.getText();
      bh.k_2.c(text);
      String phone = text.toString();
      model.getClass();
      bh.k_2.f(phone, "phone");
      IntentKt.intent(model, true, new RequestCallCoroutine(model, phone, null));
      return q_2.a;
   }
}
