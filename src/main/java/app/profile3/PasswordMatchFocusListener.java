/*
 * Checks the repeat-password field when it loses focus. If the new and repeated passwords differ,
 * for example "abc" against "abd", the repeat layout shows the passwords-differ error. A match on
 * blur leaves the layout's error as it is. Gaining focus clears the error.
 */
package app.profile3;

import android.content.Context;
import android.view.View;
import com.mplus.skif_ktz.R;
import kotlin.jvm.internal.Intrinsics;
import ru.fennenia.skif.databinding.ItemProfilePasswordsBinding;

public final class PasswordMatchFocusListener implements View.OnFocusChangeListener {
    public final ItemProfilePasswordsBinding owner;
    public final Context context;

    public PasswordMatchFocusListener(ItemProfilePasswordsBinding itemProfilePasswordsBinding, Context context) {
        this.owner = itemProfilePasswordsBinding;
        this.context = context;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        ItemProfilePasswordsBinding itemProfilePasswordsBinding = this.owner;
        Context context = this.context;
        Intrinsics.checkNotNullParameter(itemProfilePasswordsBinding, "$binding");
        Intrinsics.checkNotNullParameter(context, "$context");
        // Both texts pass through String.valueOf before the comparison, so empty fields are equal
        // and produce no error.
        if (!hasFocus && !Intrinsics.areEqual(String.valueOf(itemProfilePasswordsBinding.newPassEditText.getText()), String.valueOf(itemProfilePasswordsBinding.repeatNewPassEditText.getText()))) {
            itemProfilePasswordsBinding.repeatNewPassLayout.setError(context.getString(R.string.error_passwords_different));
        }
        if (hasFocus) {
            itemProfilePasswordsBinding.repeatNewPassLayout.setError(null);
        }
    }
}
