/*
 * Setup block for the company row adapter delegate. For each holder it receives, it registers an
 * OptionBindingBinder as the bind step. It passes along the fragment and click listener captured
 * here, so every row reports selections to the same listener.
 */
package app.profile2;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.maps.CompanySelectListener;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class OptionDelegateInit extends Lambda implements Function1 {
    public final CompanySelectListener $clickListener;
    public final SelectCompanyFragment this$0;

    public OptionDelegateInit(SelectCompanyFragment selectCompanyFragment, CompanySelectListener companySelectListener) {
        super(1);
        this.this$0 = selectCompanyFragment;
        this.$clickListener = companySelectListener;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        AdapterDelegateViewBindingViewHolder delegateViewHolder = (AdapterDelegateViewBindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(delegateViewHolder, "$this$adapterDelegateViewBinding");
        // The binder receives the holder itself, so it reads whatever item and binding the holder
        // has at each bind.
        delegateViewHolder.bind(new OptionBindingBinder(delegateViewHolder, this.this$0, this.$clickListener));
        return Unit.INSTANCE;
    }
}
