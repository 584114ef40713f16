/*
 * Click callback for the QR object registration form. It validates phone, password, email and unit
 * name in that order, setting or clearing each field's error, and stops at the first failure,
 * leaving later fields' errors as they were. Only when all four pass does it read the fields,
 * launch SaveFieldsFlow in the view model's scope and navigate to the next screen.
 */
package app.welbenia;

import android.text.Editable;
import android.util.Patterns;
import android.view.View;

import com.mplus.skif_ktz.R;

import app.jalbevik.FlowBlocks;
import app.jalbevik.SaveFieldsFlow;

import destination.Destination;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

import com.github.terrakok.cicerone.Router;

import ru.fennenia.skif.features.create_object_feature.presentation.QrFlowViewModel;

public final class QrRegisterClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final QrRegObjectFragment fragment;

    @Override
    public final Object invoke(Object view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) view, "it");
        QrRegObjectFragment qrRegObjectFragment = fragment;
        // String.valueOf turns null text into the word null, which the pattern rejects.
        String phoneInput = String.valueOf(qrRegObjectFragment.getBinding().phoneEdit.getText());
        // An optional leading plus followed by 10 to 13 digits only: "+1234567890" has 10 digits
        // and passes, while "12345" or a number with spaces or dashes fails.
        boolean matches = new kotlin.text.Regex("^[+]?[0-9]{10,13}$").matches(phoneInput);
        fragment.getBinding().phoneLayout.setError(matches ? null : fragment.getString(R.string.error_phone));
        if (matches) {
            Editable text = fragment.getBinding().passwordEdit.getText();
            // Null text counts as length 0, so at least 4 characters are needed: "abc" fails,
            // "abcd" passes.
            boolean passwordValid = (text != null ? text.length() : 0) >= 4;
            fragment.getBinding().passwordLayout.setError(passwordValid ? null : fragment.getString(R.string.error_short_password));
            if (passwordValid) {
                String emailInput = String.valueOf(fragment.getBinding().emailEdit.getText());
                boolean emailValid = Patterns.EMAIL_ADDRESS.matcher(emailInput).matches();
                fragment.getBinding().emailLayout.setError(emailValid ? null : fragment.getString(R.string.error_wrong_email));
                if (emailValid) {
                    Editable text2 = fragment.getBinding().unitNameEdit.getText();
                    // Any non-empty name passes, including one made only of spaces.
                    boolean unitNameValid = (text2 != null ? text2.length() : 0) > 0;
                    fragment.getBinding().unitNameLayout.setError(unitNameValid ? null : fragment.getString(R.string.error_empty_unit_name));
                    // From here matches holds the result of the whole chain, not just the phone
                    // check.
                    matches = unitNameValid;
                } else {
                    matches = false;
                }
            } else {
                matches = false;
            }
        }
        if (matches) {
            Editable text3 = fragment.getBinding().emailEdit.getText();
            // Email, unlike the others, is passed on as null instead of throwing when the text is
            // absent.
            String email = text3 != null ? text3.toString() : null;
            Editable text4 = fragment.getBinding().passwordEdit.getText();
            // Validation already rejects null password, phone and name, so of these throws only
            // the one for the type field, which is not validated, can be reached.
            if (text4 == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }
            String password = text4.toString();
            Editable text5 = fragment.getBinding().phoneEdit.getText();
            if (text5 == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }
            String phone = text5.toString();
            Editable text6 = fragment.getBinding().unitNameEdit.getText();
            if (text6 == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }
            String unitName = text6.toString();
            Editable text7 = fragment.getBinding().selectTypeAutoComplete.getText();
            if (text7 == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }
            String unitType = text7.toString();
            QrFlowViewModel viewModel = fragment.getViewModel();
            viewModel.getClass();
            // The save runs asynchronously and navigation on the next line does not wait for it to
            // finish.
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, FlowBlocks.asBlock(new SaveFieldsFlow(viewModel, email, password, phone, unitName, unitType)));
            fragment.getComponent().navigateTo(FragmentScreen.Companion.invoke(null, true, new Destination(29)));
        }
        return kotlin.Unit.INSTANCE;
    }

    public QrRegisterClickHandler(QrRegObjectFragment qrRegObjectFragment) {
        super(1);
        this.fragment = qrRegObjectFragment;
    }
}
