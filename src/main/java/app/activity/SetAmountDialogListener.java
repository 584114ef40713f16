/*
 * Dialog button listener that reads the amount typed into an EditText and parses it as a long. It
 * either hands the amount to the SetAmountDialogFragment's onAmountConfirmed callback or shows an
 * error on the TextInputLayout.
 */
package app.activity;

import android.content.DialogInterface;
import android.text.Editable;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.mplus.skif_ktz.R;

import app.payment.SetAmountDialogFragment;

import kotlin.text.StringsKt;

public final class SetAmountDialogListener implements DialogInterface.OnClickListener {

	/**
	 * All three references are stored as Object and cast back to their real types at the start of
	 * onClick.
	 */
	public final Object amountInput;
	public final Object fragment;
	public final Object amountLayout;

	public SetAmountDialogListener(EditText amountInput, Object fragment, TextInputLayout amountLayout) {
		this.amountInput = amountInput;
		this.fragment = fragment;
		this.amountLayout = amountLayout;
	}

	@Override public final void onClick(DialogInterface dialog, int which) {
		EditText amountInput = (EditText) this.amountInput;
		SetAmountDialogFragment fragment = (SetAmountDialogFragment) this.fragment;
		TextInputLayout amountLayout = (TextInputLayout) this.amountLayout;
		if (amountInput != null) {
			Editable text = amountInput.getText();
			if (text != null) {
				String value = text.toString();
				if (value != null) {
					// toLongOrNull yields null for text that is not a whole number or does not fit
					// in a long, such as "12.5" or "abc"; the click then ends with no callback and
					// no error.
					Number amount = StringsKt.toLongOrNull(value);
					if (amount != null) {
						long longValue = amount.longValue();
						// Only positive amounts go on: "150" sends 150 to onAmountConfirmed, while
						// "0" or "-5" set the error on the layout.
						if (longValue > 0L) {
							fragment.onAmountConfirmed.invoke(longValue);
						} else {
							amountLayout.setError(fragment.getString(R.string.set_amount_error));
						}
					}
				}
			}
		}
	}
}
