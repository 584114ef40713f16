/*
 * Click action for profile button rows, keyed on the bound item's viewType. 0 calls onDismiss and
 * 4 calls onRefresh on the repository. Any other value submits the view model's query together
 * with the selected role's key through onValuesChanged. If either one is missing, it shows the
 * fill-email toast instead.
 */
package app.profile3;

import android.view.View;
import app.maps.UtilsKt;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.mplus.skif_ktz.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ru.fennenia.skif.databinding.ItemProfileButtonBinding;
import ru.fennenia.skif.model.ComplexField;

public final class ProfileButtonClickHandler extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<ActionItem, ItemProfileButtonBinding> delegate;
    public final ProfileViewModel2 viewModel;

    public ProfileButtonClickHandler(AdapterDelegateViewBindingViewHolder<ActionItem, ItemProfileButtonBinding> delegateViewHolder, ProfileViewModel2 profileViewModel2) {
        super(1);
        this.delegate = delegateViewHolder;
        this.viewModel = profileViewModel2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        int type = this.delegate.getItem().viewType;
        String str = null;
        if (type == 0) {
            this.viewModel.repository.onDismiss();
        } else if (type != 4) {
            // Reads the role saved by OptionSelectedBinder. It stays null until a role is chosen
            // in the picker.
            ComplexField complexField = this.viewModel.selectedRole;
            if (complexField != null) {
                str = complexField.getKey();
            }
            // An empty query or a missing role key both lead to the toast. For example, query ""
            // with any role fails, and a filled query with no role chosen also fails.
            if (!Intrinsics.areEqual(this.viewModel.query, "") && str != null) {
                ProfileViewModel2 profileViewModel2 = this.viewModel;
                profileViewModel2.repository.onValuesChanged(profileViewModel2.query, str);
            } else {
                UtilsKt.showToast(this.delegate.getContext().getString(R.string.fill_email_error));
            }
        } else {
            this.viewModel.repository.onRefresh();
        }
        return Unit.INSTANCE;
    }
}
