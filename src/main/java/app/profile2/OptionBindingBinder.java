/*
 * Bind block for one company row. It shows the company name, marks the row with a check icon when
 * that company is the user's current one, and installs a click handler. The current company is
 * read from the select-company view model's user data each time a row binds. The same check
 * drawable is passed on to OptionSelectClick so a tap can mark the row.
 */
package app.profile2;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.widget.TextView;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.maps.CompanySelectListener;
import app.maps.UtilsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import billing.CompanyList;
import com.mplus.skif_ktz.R;
import kotlin.reflect.KProperty;
import kotlin.Unit;
import ru.fennenia.skif.databinding.ItemSimpleOptionBinding;
import ru.fennenia.skif.model.Company;

public final class OptionBindingBinder extends Lambda implements Function1 {
    public final CompanySelectListener $clickListener;
    public final AdapterDelegateViewBindingViewHolder<Company, ItemSimpleOptionBinding> $this_adapterDelegateViewBinding;
    public final SelectCompanyFragment this$0;

    public OptionBindingBinder(AdapterDelegateViewBindingViewHolder<Company, ItemSimpleOptionBinding> delegateViewHolder, SelectCompanyFragment selectCompanyFragment, CompanySelectListener companySelectListener) {
        super(1);
        this.$this_adapterDelegateViewBinding = delegateViewHolder;
        this.this$0 = selectCompanyFragment;
        this.$clickListener = companySelectListener;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((List) obj, "it");
        // Resources and theme come from the holder's context, so the drawable is resolved with the
        // row's theme.
        Resources resources = this.$this_adapterDelegateViewBinding.getContext().getResources();
        Resources.Theme theme = this.$this_adapterDelegateViewBinding.getContext().getTheme();
        ThreadLocal<TypedValue> threadLocal = new ThreadLocal<>();
        // Loaded on every bind, and the same instance is handed to the click handler below.
        Drawable checkDrawable = androidx.core.content.res.ResourcesCompat.getDrawable(resources, R.drawable.ic_check, theme);
        this.$this_adapterDelegateViewBinding.getBinding().label.setText(this.$this_adapterDelegateViewBinding.getItem().getName());
        SelectCompanyFragment selectCompanyFragment = this.this$0;
        CompanyList companyList = selectCompanyFragment.selectCompanyViewModel().getUserLiveData().getValue();
        Company current;
        String id;
        // With no user data or no current company, id stays null, so only an item whose own id is
        // also null would be marked.
        if (companyList != null && (current = companyList.current) != null) {
            id = current.getId();
        } else {
            id = null;
        }
        // Example: a current id of "12" and an item id of "12" give the check, while an item id of
        // "15" falls to the else branch.
        if (Intrinsics.areEqual(id, this.$this_adapterDelegateViewBinding.getItem().getId())) {
            TextView textView = this.$this_adapterDelegateViewBinding.getBinding().label;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvMain");
            UtilsKt.setCompoundDrawables(textView, null, checkDrawable);
        } else {
            // Clearing the drawable matters because rows are reused: a holder that showed a check
            // for one company would otherwise keep it when rebound to another.
            TextView textView2 = this.$this_adapterDelegateViewBinding.getBinding().label;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvMain");
            UtilsKt.setCompoundDrawables(textView2, null, null);
        }
        TextView textView3 = this.$this_adapterDelegateViewBinding.getBinding().rootView;
        Intrinsics.checkNotNullExpressionValue(textView3, "binding.root");
        // A new click handler is created on every bind, so it captures this holder and this
        // drawable. The 500L interval is passed to the debounced click helper.
        UtilsKt.setOnDebouncedClickListener(textView3, 500L, new OptionSelectClick(this.this$0, this.$this_adapterDelegateViewBinding, this.$clickListener, checkDrawable));
        return Unit.INSTANCE;
    }
}
