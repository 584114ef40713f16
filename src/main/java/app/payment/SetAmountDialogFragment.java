/*
 * Dialog that asks for a top-up amount. onCreateDialog inflates dialog_set_amount, attaches
 * AmountTextWatcher to its edit text for live validation, and builds an AlertDialog whose positive
 * button goes to SetAmountDialogListener with the field, this fragment and the layout.
 * onAmountConfirmed is where a confirmed amount goes: it is set from the caller's lambda, or
 * rebuilt from the parent fragment after recreation.
 */
package app.payment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.mplus.skif_ktz.R;

import app.activity.SetAmountDialogListener;
import app.auth.flow.DialogButtonListener;

import search.SearchKeys;

public final class SetAmountDialogFragment extends androidx.fragment.app.DialogFragment {
  public static final int DEFAULT_VALUE = 0;
  public final kotlin.jvm.functions.Function1<Long, kotlin.Unit> onAmountConfirmed;

  public SetAmountDialogFragment(AmountSubmitLambda amountSubmitLambda) {
    onAmountConfirmed = amountSubmitLambda;
  }

  /**
   * The fragment manager's restore after the activity is recreated: the amount goes to the billing
   * screen that shows this dialog, as the constructor's AmountSubmitLambda sends it.
   */
  public SetAmountDialogFragment() {
    // The parent is looked up only when an amount arrives, so by then the dialog must be a child
    // of a BillingFragment; otherwise requireParentFragment or the cast throws.
    onAmountConfirmed = amount -> (kotlin.Unit) new AmountSubmitLambda((BillingFragment) requireParentFragment()).invoke(amount);
  }

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    LayoutInflater inflater = requireActivity().getLayoutInflater();
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflater, "requireActivity().layoutInflater");
    View dialogView = inflater.inflate(R.layout.dialog_set_amount, null);
    // If the view or its edit text is absent, the null checks still let the dialog build, just
    // without validation.
    TextInputLayout layout = dialogView != null ? (TextInputLayout) dialogView.findViewById(R.id.edit_text) : null;
    EditText editText = layout != null ? layout.getEditText() : null;
    if (editText != null) {
      editText.addTextChangedListener(new AmountTextWatcher(layout, this));
    }

    EditText finalEditText = editText;
    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
    builder.setPositiveButton(R.string.title_btn_top_up, new SetAmountDialogListener(finalEditText, this, layout));
    builder.setNegativeButton(R.string.cancel, new DialogButtonListener(2));
    builder.setTitle(R.string.amount_dialog_title);
    builder.setView(dialogView);
    SearchKeys searchKeys = SearchKeys.INSTANCE;
    // The event is logged on each dialog creation, including when the dialog is rebuilt after
    // recreation.
    SearchKeys.logEvent(new SearchKeys.Key.ScreenName("SetAmountDialog"));
    searchKeys.getClass();

    AlertDialog create = builder.create();
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(create, "builder.create()");
    return create;
  }
}
