package app.profile2;

import ae.DelegateViewHolder;
import app.maps.CompanySelectListener;
import ah.Function1;
import bh.Intrinsics;
import bh.Lambda;
import og.Unit;

public final class OptionDelegateInit extends Lambda implements Function1 {
    public final CompanySelectListener $clickListener;
    public final SelectCompanyFragment this$0;

    public OptionDelegateInit(SelectCompanyFragment selectCompanyFragment, CompanySelectListener companySelectListener) {
        super(1);
        this.this$0 = selectCompanyFragment;
        this.$clickListener = companySelectListener;
    }

    @Override // ah.Function1
    public final Object invoke(Object obj) {
        DelegateViewHolder delegateViewHolder = (DelegateViewHolder) obj;
        Intrinsics.f(delegateViewHolder, "$this$adapterDelegateViewBinding");
        // Registers a binder that reads the holder's item and the fragment's current company each
        // time it runs.
        delegateViewHolder.r(new OptionBindingBinder(delegateViewHolder, this.this$0, this.$clickListener));
        return Unit.a;
    }
}
