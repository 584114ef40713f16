/*
 * Click handler for a company row. When the tapped company differs from the user's current
 * company, it reports that company to the selection listener and shows the check icon on this row.
 * Tapping the row of the current company does nothing. The current id is read from the view model
 * at click time, not taken from bind time.
 */
package app.profile2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.maps.CompanySelectListener;
import app.maps.UtilsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import billing.CompanyList;
import kotlin.reflect.KProperty;
import kotlin.Unit;
import ru.fennenia.skif.databinding.ItemSimpleOptionBinding;
import ru.fennenia.skif.model.Company;

public final class OptionSelectClick extends Lambda implements Function1 {
    public final CompanySelectListener $clickListener;
    public final Drawable $endDrawable;
    public final AdapterDelegateViewBindingViewHolder<Company, ItemSimpleOptionBinding> $this_adapterDelegateViewBinding;
    public final SelectCompanyFragment this$0;

    public OptionSelectClick(SelectCompanyFragment selectCompanyFragment, AdapterDelegateViewBindingViewHolder<Company, ItemSimpleOptionBinding> delegateViewHolder, CompanySelectListener companySelectListener, Drawable drawable) {
        super(1);
        this.this$0 = selectCompanyFragment;
        this.$this_adapterDelegateViewBinding = delegateViewHolder;
        this.$clickListener = companySelectListener;
        this.$endDrawable = drawable;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        SelectCompanyFragment selectCompanyFragment = this.this$0;
        CompanyList companyList = selectCompanyFragment.selectCompanyViewModel().getUserLiveData().getValue();
        Company current;
        String id;
        // Missing user data or no current company yields a null id, so any item with a non-null id
        // counts as a new choice.
        if (companyList != null && (current = companyList.current) != null) {
            id = current.getId();
        } else {
            id = null;
        }
        // Example: with current "3" and tapped "5", the listener receives company 5 and this row
        // gets the check. Tapping "3" skips both steps.
        if (!Intrinsics.areEqual(id, this.$this_adapterDelegateViewBinding.getItem().getId())) {
            this.this$0.getClass();
            this.$clickListener.onCompanySelected(this.$this_adapterDelegateViewBinding.getItem());
            TextView textView = this.$this_adapterDelegateViewBinding.getBinding().label;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvMain");
            // Only this row's drawable is set here; other rows change only when they are bound
            // again.
            UtilsKt.setCompoundDrawables(textView, null, this.$endDrawable);
        }
        return Unit.INSTANCE;
    }
}
