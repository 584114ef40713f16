/*
 * Handles a role chosen in the picker. The number it receives indexes the view model's roles list.
 * It writes that role's display value into the row's main text and stores the role itself as
 * selectedRole, which the profile button later reads the key from.
 */
package app.profile3;

import android.widget.TextView;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ru.fennenia.skif.databinding.ItemOptionButtonBinding;
import ru.fennenia.skif.model.ComplexField;

public final class OptionSelectedBinder extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<SpacerItem, ItemOptionButtonBinding> delegate;
    public final ProfileViewModel2 viewModel;

    public OptionSelectedBinder(AdapterDelegateViewBindingViewHolder<SpacerItem, ItemOptionButtonBinding> delegateViewHolder, ProfileViewModel2 profileViewModel2) {
        super(1);
        this.delegate = delegateViewHolder;
        this.viewModel = profileViewModel2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The index must lie inside roles; list.get throws IndexOutOfBoundsException otherwise.
        int intValue = ((Number) obj).intValue();
        TextView textView = this.delegate.getBinding().tvMain;
        ComplexField complexField = null;
        List<ComplexField> list = this.viewModel.roles;
        String str = null;
        // If roles is null, the text is cleared and selectedRole becomes null. A null list entry
        // gives the same result.
        if (list != null) {
            ComplexField complexField2 = list.get(intValue);
            str = complexField2 != null ? complexField2.getValue() : null;
        }
        textView.setText(str);
        ProfileViewModel2 profileViewModel2 = this.viewModel;
        List<ComplexField> list2 = profileViewModel2.roles;
        if (list2 != null) {
            complexField = list2.get(intValue);
        }
        profileViewModel2.selectedRole = complexField;
        return Unit.INSTANCE;
    }
}
