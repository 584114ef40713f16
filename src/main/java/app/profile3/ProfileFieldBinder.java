/*
 * Bind callback for option-button rows. It fills the row from the bound item's spacerHeight code.
 * 2 shows the active company's name under a company title. 5 hides the title and shows the account
 * label. 6 hides the title and shows the commands label. Any other code shows the selected role's
 * value under a role title. It runs on every bind, so text set earlier by the role picker is
 * rewritten from view model state.
 */
package app.profile3;

import android.view.View;
import android.widget.TextView;
import app.maps.UtilsKt;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.mplus.skif_ktz.R;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ru.fennenia.skif.databinding.ItemOptionButtonBinding;
import ru.fennenia.skif.model.Company;
import ru.fennenia.skif.model.ComplexField;

public final class ProfileFieldBinder extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<SpacerItem, ItemOptionButtonBinding> delegate;
    public final ProfileViewModel2 viewModel;

    public ProfileFieldBinder(AdapterDelegateViewBindingViewHolder<SpacerItem, ItemOptionButtonBinding> delegateViewHolder, ProfileViewModel2 profileViewModel2) {
        super(1);
        this.delegate = delegateViewHolder;
        this.viewModel = profileViewModel2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The payload list must be non-null but is otherwise ignored, so every bind does a full
        // refresh.
        Intrinsics.checkNotNullParameter((List) obj, "it");
        int type = this.delegate.getItem().spacerHeight;
        if (type != 2) {
            if (type != 5) {
                String value = null;
                if (type != 6) {
                    TextView textView = this.delegate.getBinding().tvMain;
                    ComplexField complexField = this.viewModel.selectedRole;
                    if (complexField != null) {
                        // With no role selected yet, the main text is cleared.
                        value = complexField.getValue();
                    }
                    textView.setText(value);
                    this.delegate.getBinding().tvTitle.setText(this.delegate.getContext().getString(R.string.role));
                    // Visibility is set back explicitly because holders are recycled. A holder
                    // last bound to code 5 or 6 would otherwise keep its title hidden.
                    this.delegate.getBinding().tvTitle.setVisibility(View.VISIBLE);
                } else {
                    // The title is hidden here and must be made visible again on the role and
                    // company branches.
                    UtilsKt.hideViews(new View[]{this.delegate.getBinding().tvTitle});
                    ((ItemOptionButtonBinding) this.delegate.getBinding()).tvMain.setText(this.delegate.getString(R.string.btn_commands));
                }
            } else {
                UtilsKt.hideViews(new View[]{this.delegate.getBinding().tvTitle});
                ((ItemOptionButtonBinding) this.delegate.getBinding()).tvMain.setText(this.delegate.getString(R.string.title_account));
            }
        } else {
            TextView textView2 = this.delegate.getBinding().tvMain;
            Company activeCompany = this.viewModel.user.getActiveCompany();
            // A user without an active company gets an empty main text instead of a crash.
            textView2.setText(activeCompany != null ? activeCompany.getName() : null);
            this.delegate.getBinding().tvTitle.setText(this.delegate.getContext().getString(R.string.title_company));
            this.delegate.getBinding().tvTitle.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
