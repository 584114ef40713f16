/*
 * Checks the amount field after every edit and shows or clears an error on the surrounding
 * TextInputLayout; the other two callbacks do nothing.
 */
package app.payment;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;
import com.mplus.skif_ktz.R;

public final class AmountTextWatcher implements TextWatcher {
  public final SetAmountDialogFragment fragment;
  public final TextInputLayout layout;

  public AmountTextWatcher(TextInputLayout textInputLayout, SetAmountDialogFragment setAmountDialogFragment) {
    layout = textInputLayout;
    fragment = setAmountDialogFragment;
  }

  @Override
  public final void afterTextChanged(Editable editable) {
    String string = null;
    String text;
    // Empty text, a decimal such as "12.5" and a number beyond Long range all parse to null
    // instead of throwing.
    Long strintVal = editable != null && (text = editable.toString()) != null ? kotlin.text.StringsKt.toLongOrNull(text) : null;
    if (strintVal == null) {
      layout.setError(null);
    }
    // Only a parsed amount that is not positive shows an error
    if (strintVal == null || strintVal > 0L) {

    } else {
      string = fragment.getString(R.string.set_amount_error);
    }

    // A null message clears the error, so typing "0" shows it and then typing "10" removes it.
    layout.setError(string);
  }

  @Override
  public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
  }

  @Override
  public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
  }
}
