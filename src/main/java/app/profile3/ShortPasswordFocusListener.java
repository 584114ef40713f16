/*
 * Checks the new-password length when that field loses focus. Text of 4 characters or fewer sets
 * the short-password error. Gaining focus clears the error, so a long-enough entry counts as valid
 * after one focus cycle.
 */
package app.profile3;

import android.content.Context;
import android.view.View;
import com.mplus.skif_ktz.R;
import kotlin.jvm.internal.Intrinsics;
import ru.fennenia.skif.databinding.ItemProfilePasswordsBinding;

public final class ShortPasswordFocusListener implements View.OnFocusChangeListener {
    public final ItemProfilePasswordsBinding owner;
    public final Context context;

    public ShortPasswordFocusListener(ItemProfilePasswordsBinding itemProfilePasswordsBinding, Context context) {
        this.owner = itemProfilePasswordsBinding;
        this.context = context;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        ItemProfilePasswordsBinding itemProfilePasswordsBinding = this.owner;
        Context context = this.context;
        Intrinsics.checkNotNullParameter(itemProfilePasswordsBinding, "$binding");
        Intrinsics.checkNotNullParameter(context, "$context");
        if (!hasFocus) {
            CharSequence text = itemProfilePasswordsBinding.newPassEditText.getText();
            Integer valueOf = text != null ? Integer.valueOf(text.length()) : null;
            // A null editor text throws NullPointerException here instead of being treated as
            // empty.
            Intrinsics.checkNotNull(valueOf);
            // The limit is inclusive: "abcd" (4) is rejected and "abcde" (5) passes. A pass leaves
            // any existing error in place.
            if (valueOf.intValue() <= 4) {
                itemProfilePasswordsBinding.newPassLayout.setError(context.getString(R.string.error_short_password));
            }
        }
        if (hasFocus) {
            itemProfilePasswordsBinding.newPassLayout.setError(null);
        }
    }
}
