/*
 * Checks the old-password field when it loses focus. The field named binding holds the view model
 * and owner holds the row binding. If the typed text differs from the stored user password, the
 * old-password layout shows the wrong-password error; if it matches, the error is cleared. Gaining
 * focus always clears the error so the user can retype.
 */
package app.profile3;

import android.content.Context;
import android.view.View;
import com.mplus.skif_ktz.R;
import kotlin.jvm.internal.Intrinsics;
import ru.fennenia.skif.databinding.ItemProfilePasswordsBinding;

public final class PasswordFocusListener implements View.OnFocusChangeListener {
    public final ItemProfilePasswordsBinding owner;
    public final ProfileViewModel2 binding;
    public final Context context;

    public PasswordFocusListener(ProfileViewModel2 profileViewModel2, ItemProfilePasswordsBinding itemProfilePasswordsBinding, Context context) {
        this.binding = profileViewModel2;
        this.owner = itemProfilePasswordsBinding;
        this.context = context;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        ProfileViewModel2 profileViewModel2 = this.binding;
        ItemProfilePasswordsBinding itemProfilePasswordsBinding = this.owner;
        Context context = this.context;
        Intrinsics.checkNotNullParameter(profileViewModel2, "this$0");
        Intrinsics.checkNotNullParameter(itemProfilePasswordsBinding, "$binding");
        Intrinsics.checkNotNullParameter(context, "$context");
        // Only a blur triggers the comparison. The editor text goes through String.valueOf, so a
        // null Editable is compared as "null" rather than throwing.
        if (!hasFocus && !Intrinsics.areEqual(profileViewModel2.user.getPassword(), String.valueOf(itemProfilePasswordsBinding.oldPassEditText.getText()))) {
            itemProfilePasswordsBinding.oldPassLayout.setError(context.getString(R.string.error_wrong_password));
        } else {
            itemProfilePasswordsBinding.oldPassLayout.setError(null);
        }
        if (hasFocus) {
            itemProfilePasswordsBinding.oldPassLayout.setError(null);
        }
    }
}
