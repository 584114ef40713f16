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

public final class SetAmountDialogFragment extends androidx.fragment.app.n_2 {
  public static final int DEFAULT_VALUE = 0;
  public final ah.l_2<Long, og.q_2> onAmountConfirmed;

  public SetAmountDialogFragment(AmountSubmitLambda amountSubmitLambda) {
    onAmountConfirmed = amountSubmitLambda;
  }

  @Override
  public final Dialog R0(Bundle savedInstanceState) {
    LayoutInflater inflater = F0().getLayoutInflater();
    bh.k_2.e(inflater, "requireActivity().layoutInflater");
    View dialogView = inflater.inflate(R.layout.dialog_set_amount, null);
    // Each lookup tolerates a missing view. Without the input, the dialog still builds, just with
    // no text watcher attached.
    TextInputLayout layout = dialogView != null ? (TextInputLayout) dialogView.findViewById(R.id_2.edit_text) : null;
    EditText editText = layout != null ? layout.getEditText() : null;
    if (editText != null) {
      editText.addTextChangedListener(new AmountTextWatcher(layout, this));
    }

    EditText finalEditText = editText;
    AlertDialog.Builder builder = new AlertDialog.Builder(T());
    // The confirm listener receives the edit text and layout, either of which may be null.
    builder.setPositiveButton(R.string.title_btn_top_up, new SetAmountDialogListener(finalEditText, this, layout));
    builder.setNegativeButton(R.string.cancel, new DialogButtonListener(2));
    builder.setTitle(R.string.amount_dialog_title);
    builder.setView(dialogView);
    SearchKeys searchKeys = SearchKeys.INSTANCE;
    // The screen name is recorded every time a dialog is built, not once per fragment instance.
    ld.h_2.u1(new SearchKeys.Key.ScreenName("SetAmountDialog"));
    searchKeys.getClass();

    // Only the built dialog is returned, so the title, buttons and view must all be set before
    // this call.
    AlertDialog create = builder.create();
    bh.k_2.e(create, "builder.create()");
    return create;
  }
}
